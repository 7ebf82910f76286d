// Stand-in for the 7moor customer-service RequestUrl: the server choice, kept as an id.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;
    public static int requestBasic = TENCENT_REQUEST;

    public static void setRequestBasic(int id) {
        requestBasic = id;
    }
}
