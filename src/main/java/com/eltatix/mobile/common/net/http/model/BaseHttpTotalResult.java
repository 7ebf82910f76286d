package com.eltatix.mobile.common.net.http.model;

/** A page of items with the total count. */
public class BaseHttpTotalResult<T> {
    private T data;
    private int total;

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
