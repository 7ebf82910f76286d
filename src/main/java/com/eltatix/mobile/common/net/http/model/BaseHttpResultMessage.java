package com.eltatix.mobile.common.net.http.model;

/** A payload with the server's message. */
public class BaseHttpResultMessage<T> {
    private T data;
    private String message;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
