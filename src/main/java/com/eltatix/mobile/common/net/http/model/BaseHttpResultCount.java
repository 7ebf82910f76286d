package com.eltatix.mobile.common.net.http.model;

/** A page of items under "result". */
public class BaseHttpResultCount<T> {
    private T result;

    public T getResult() {
        return result;
    }
}
