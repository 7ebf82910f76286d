package com.eltatix.mobile.common.net.http.exception;

import java.io.IOException;

/** A response other than HTTP 200: its status code, with the response body as the message. */
public class ApiException extends IOException {
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
