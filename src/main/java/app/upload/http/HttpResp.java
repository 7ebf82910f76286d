package app.upload.http;

import org.apache.http.HttpResponse;

/**
 * A parsed upload-server reply; keeps the raw response so it can be closed.
 */
public class HttpResp {
    public HttpResponse response;
}
