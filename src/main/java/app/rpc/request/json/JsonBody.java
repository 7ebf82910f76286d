/*
 * Turns the body string into UTF-8 bytes and computes a Base64-encoded MD5 digest of it; encoding
 * failures become RpcException code 20.
 */
package app.rpc.request.json;

import android.annotation.TargetApi;
import android.util.Base64;

import com.alipay.mobile.common.rpc.RpcException;

import network.util.NetUtils;

import java.security.MessageDigest;

public class JsonBody extends BaseBody {
    public JsonBody(int mtopVersionIndex, String url, Object arg) {
        super(mtopVersionIndex, url, arg);
    }

    @Override
    public byte[] toBytes() {
        String bodyStr = getBodyString();

        try {
            byte[] bytes = bodyStr.getBytes("UTF-8");
            NetUtils.logMynetTrace("JsonSerializer", "bodyStr=" + bodyStr);
            return bytes;
        } catch (Throwable e) {
            NetUtils.recordException("JsonSerializer", e);
            // Any failure here, including a null body string, is reported as code 20 with the body
            // text appended to the message.
            throw new RpcException(20, "response  =" + bodyStr + ":" + (e == null ? "" : e.getMessage()));
        }
    }

    @TargetApi(8)
    @Override
    public String getBodyMd5() {
        // Digest errors are only logged, so callers get an empty string instead of an exception.
        String md5 = "";

        try {
            String bodyStr = getBodyString();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] messageDigestBytes = messageDigest.digest(bodyStr.getBytes());
            // Flag 0 is Base64.DEFAULT, which adds a trailing line break to the encoded text.
            md5 = new String(Base64.encode(messageDigestBytes, 0));
        } catch (Exception e) {
            NetUtils.logMynetWarnError("JsonSerializer", e);
        }

        return md5;
    }
}
