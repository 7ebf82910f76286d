package com.eltatix.mobile.common.net.http.model;

import com.google.gson.Gson;

/**
 * Holds a body that is not JSON (plain text) under "data", so that it can be decoded like any JSON answer. The data
 * is always that text; the type argument only names what the text encodes.
 */
public class ResultWrapper<T> {
    private String data;

    public static ResultWrapper<String> build(String text) {
        ResultWrapper<String> wrapper = new ResultWrapper<>();
        wrapper.data = text;
        return wrapper;
    }

    public String jsonString() {
        return new Gson().toJson(this);
    }

    public String getData() {
        return data;
    }
}
