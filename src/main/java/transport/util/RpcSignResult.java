package transport.util;

/**
 * Signature of a request, or the error code when signing failed.
 */
public class RpcSignResult {
    public static RpcSignResult emptyResult;
    public String sign;
    public String signData;
    public String errorCode;
}
