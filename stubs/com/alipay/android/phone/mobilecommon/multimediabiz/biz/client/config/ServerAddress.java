// Stand-in for mPaaS multimedia's ServerAddress (upload, download and API hosts of the media servers); only the fields the code sets.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.client.config;

public class ServerAddress {
    /** Upload host. */
    public String a;
    /** Download host. */
    public String c;
    /** API host. */
    public String e;
}
