package app.upload.http;

/**
 * Upload-server reply with a status code (0 = success), message and trace id.
 */
public class BaseResp extends HttpResp {
    public int code = -1;
    public String msg;
    public String traceId;

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "BaseResp{code=" + code + ", msg=" + msg + ", traceId=" + traceId + "}";
    }
}
