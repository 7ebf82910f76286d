// Stand-in for mPaaS transport's com.alipay.mobile.common.transport.http.HttpUrlHeader (response headers); the code only prints it.
package com.alipay.mobile.common.transport.http;

public class HttpUrlHeader {
}
