/*
 * Builds a request URL that carries file ids, an optional token-and-signature block and extra
 * caller parameters. buildSignedParams creates the shared token provider on first use. It then
 * signs the file ids together with a timestamp, and caches the signature and timestamp for each
 * token and id string, so repeated calls for the same pair reuse both. The name-value pairs go to
 * TextHelper.buildUrlWithParams in this order: fileIds, token, timestamp, acl, then the caller's
 * entries.
 */
package app.upload.util;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.security.SecurityManager;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import app.data.ImageUtils;
import app.text.TextHelper;
import app.upload.auth.ITokenProvider;
import app.client.server.NetworkEnvUtils;
import app.upload.token.TokenConfig;
import app.upload.token.TokenProviderBuilder;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DjangoRequestSigner
{
    /**
     * Created on the first signed call and then shared by all later calls.
     */
    public static ITokenProvider tokenProvider;
    /**
     * LruCache counts each entry as 1 unless sizeOf is overridden, so this holds up to 100000
     * token and id pairs before it drops the least recently used one.
     */
    public static LruCache<String, SparseArray<String>> signatureCache = new LruCache(100000);

    @NonNull
    public static String buildSignedParams(String fileIDStr, boolean round, Map<String, String> paramMap, String url)
    {
        List nvps = new ArrayList();
        nvps.add(new BasicNameValuePair("fileIds", fileIDStr));

        // When round is true, no token, timestamp or acl is added; only fileIds and the paramMap
        // entries reach the URL.
        if (!round) {
            if (tokenProvider == null) {
                TokenConfig ops = new TokenConfig();
                tokenProvider = new TokenProviderBuilder(AppUtils.getApplicationContext(), ops).build();
            }
            String token = tokenProvider.getTokenString();
            // An empty token fails the whole call instead of producing a URL without a signature.
            if (TextUtils.isEmpty(token)) {
                throw new IllegalStateException("token is null");
            }

            // signature and timestamp are cached per token and file ids
            String cacheKey = ImageUtils.concatThree(token, "#", fileIDStr);
            SparseArray values = (SparseArray)signatureCache.get(cacheKey);
            // On a cache hit the first stored timestamp is reused, so the cached signature still
            // matches the timestamp sent with it.
            if (values == null) {
                String timestamp = String.valueOf(System.currentTimeMillis());
                String signature;
                // Network type 2 takes an MD5 over ids, timestamp and a fixed suffix; every other
                // type signs ids plus timestamp through SecurityManager.
                if (NetworkEnvUtils.networkType != 2) {
                    StringBuffer sb = new StringBuffer(fileIDStr).append(timestamp);
                    signature = SecurityManager.INS.genSignature("aliwallet", sb.toString());
                } else {
                    StringBuffer sb = new StringBuffer(fileIDStr).append(timestamp).append("REPLACE_WITH_ACL_SALT");
                    signature = MD5Utils.getMD5String(sb.toString());
                }
                // Slot 1 holds the signature and slot 2 the timestamp; the reads below depend on
                // this layout.
                values = new SparseArray(2);
                values.put(1, signature);
                values.put(2, timestamp);
                signatureCache.put(cacheKey, values);
            }
            nvps.add(new BasicNameValuePair("token", token));
            nvps.add(new BasicNameValuePair("timestamp", (String)values.get(2)));
            nvps.add(new BasicNameValuePair("acl", (String)values.get(1)));
        }
        // Caller entries go last, and a key that repeats fileIds or token is added a second time
        // rather than replacing the first.
        if ((paramMap != null) && (!paramMap.isEmpty())) {
            for (Map.Entry entry : paramMap.entrySet()) {
                nvps.add(new BasicNameValuePair((String)entry.getKey(), (String)entry.getValue()));
            }
        }
        return TextHelper.buildUrlWithParams(url, nvps);
    }
}
