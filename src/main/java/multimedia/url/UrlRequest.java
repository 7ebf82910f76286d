/*
 * Mutable description of one URL request: a fixed source type, optional named parameters, and
 * flags that URL builders read and that UrlDispatcher partly fills in.
 */
package multimedia.url;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.HashMap;
import java.util.Map;

@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class UrlRequest {

    public final int sourceType;
    /**
     * Stays null until setBizId or setZoom receives a non-empty value, so readers must null-check
     * it.
     */
    public Map<String, String> params;
    public int urlType;
    public boolean preferHttps;
    public boolean skipValidation = false;
    /**
     * Defaults to the configured AFTS token expiry at construction, and AftsUrlBuilder copies it
     * into UrlOptions.
     */
    public int tokenExpireTime = UrlUtils.getAftsTokenExpireTime();

    public UrlRequest(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Null or empty input is ignored and leaves any earlier bizId in place; otherwise the map is
     * created on demand.
     */
    public void setBizId(String bizId) {
        if (TextUtils.isEmpty(bizId)) {
            return;
        }
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("bizId", bizId);
    }

    /**
     * Same rule as setBizId: empty input does nothing, and the map is created on first use.
     */
    public void setZoom(String zoom) {
        if (TextUtils.isEmpty(zoom)) {
            return;
        }
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("zoom", zoom);
    }

    @Override
    public String toString() {
        return "Request{" +
            "sourceType=" + sourceType +
            ", preferHttps=" + preferHttps +
            ", params=" + params +
            '}';
    }
}
