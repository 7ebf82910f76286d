package transport.http;

import com.alipay.mobile.common.transport.http.HttpUrlHeader;

import transport.TransportResponse;

/**
 * An HTTP response: its headers and body bytes.
 */
public class HttpUrlResponse extends TransportResponse {
    public HttpUrlHeader header;
    public byte[] resData;
}
