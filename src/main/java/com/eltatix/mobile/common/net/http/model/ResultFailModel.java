package com.eltatix.mobile.common.net.http.model;

/** The JSON body of a refused request; msg is the text shown to the user. */
public class ResultFailModel {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
