// Stand-in for the 7moor customer-service KfSDKConfig: host (a RequestUrl id) and ssl.
package com.m7.imkfsdk;

public class KfSDKConfig {
    public int host;
    public boolean ssl;
}
