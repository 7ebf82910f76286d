package app.sdk.analytics;

/**
 * The current analytics session.
 */
public class AnalyticsSession {
}
