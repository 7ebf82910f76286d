/*
 * Immutable URL-generation options copied from a mutable builder. Callers set fields on
 * UrlOptionsBuilder and then pass it to the constructor, which snapshots the values.
 */
package multimedia.url;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class UrlOptions {


    public final boolean useCache;
    public final int tokenExpireTime;
    public final boolean forceRefresh;

    /**
     * Copies the builder's fields, so later edits to the builder do not change this instance.
     */
    public UrlOptions(UrlOptionsBuilder builder) {
        useCache = builder.useCache;
        tokenExpireTime = builder.tokenExpireTime;
        forceRefresh = builder.forceRefresh;
    }

    @MpaasClassInfo(
        ExportJarName = "unknown",
        Level = "product",
        Product = ":android-phone-mobilecommon-multimediabiz"
    )
    public static class UrlOptionsBuilder {

        public boolean useCache = true;
        /**
         * Read from the AFTS link configuration each time a builder is created, so every builder
         * starts with the current configured expiry.
         */
        public int tokenExpireTime = UrlUtils.getAftsTokenExpireTime();
        public boolean forceRefresh = false;

    }
}
