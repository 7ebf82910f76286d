package app.sdk.biz;

/**
 * Context of one business call, passed to stores and reports.
 */
public class BizContext {
}
