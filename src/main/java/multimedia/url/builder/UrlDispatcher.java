/*
 * Singleton entry point that classifies an id as http, django or AFTS, picks a builder code from
 * 10 to 13, and delegates to the builder registered under that code. Non-http requests get their
 * urlType set on the caller's object before delegation, and unrecognized ids throw
 * IllegalArgumentException.
 */
package multimedia.url.builder;

import android.util.SparseArray;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.text.TextHelper;
import app.nbnet.config.ConfigProvider;
import multimedia.url.UrlRequest;
import multimedia.url.UrlUtils;
import app.afts.url.HttpDomainUtils;
import watermark.api.WatermarkOptionsResolver;

@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class UrlDispatcher implements WatermarkOptionsResolver {

    public static final Logger logger = UrlUtils.createLogger("UrlBuilder");

    /**
     * Keyed by builder codes chosen in resolveOptions, and each builder instance is shared across
     * all calls.
     */
    public SparseArray<WatermarkOptionsResolver> builders = new SparseArray<>();

    // 单例
    @MpaasClassInfo(
        ExportJarName = "unknown",
        Level = "product",
        Product = ":android-phone-mobilecommon-multimediabiz"
    )
    public static class InstanceHolder {
        public static UrlDispatcher instance = new UrlDispatcher();

    }

    public static UrlDispatcher getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 10 passes http ids through, 11 builds MDN URLs, 12 builds AFTS URLs and 13 falls back to
     * LegacyUrlBuilder.
     */
    private UrlDispatcher() {
        builders.clear();
        builders.put(10, new PassthroughUrlBuilder());
        builders.put(11, new MdnUrlBuilder());
        builders.put(12, new AftsUrlBuilder());
        builders.put(13, new LegacyUrlBuilder());
    }

    @Override
    public String resolveOptions(String id, UrlRequest request) {
        // id类型: 0 http, 1 django, 2 afts
        int requestUriType = -1;
        // Checks run in order, so an id that passes both the AFTS and django tests is classified
        // as AFTS (2).
        if (PathUtils.isHttp(id)) {
            requestUriType = 0;
        } else if (PathUtils.checkAftIdNew(id)) {
            requestUriType = 2;
        } else if (PathUtils.isDjangoPath(id)) {
            requestUriType = 1;
        }

        // 构造方式
        int urlType = -1;
        switch (requestUriType) {
            case 0:
                urlType = 10;
                break;
            case 1:
            case 2:
                // Mutates the caller's request, recording 1 for django or 2 for AFTS.
                request.urlType = requestUriType;
                if (PathUtils.isDjangoPath(id) || PathUtils.checkAftIdNew(id)) {
                    // An http-domain setting takes precedence; only without it does the AFTS link
                    // configuration choose between codes 12 and 13.
                    if (HttpDomainUtils.isHttpDomain()) {
                        urlType = 11;
                    } else {
                        if (ConfigProvider.getAftsLinkConf().checkBuildAftsUrl()) {
                            urlType = 12;
                        } else {
                            urlType = 13;
                        }
                    }
                } else {
                    throw new IllegalArgumentException(TextHelper.appendThree("id: ", id, " is not aftsId or djgId"));
                }
                break;
            default:
                throw new IllegalArgumentException(TextHelper.appendStrings("unknown uri type,  ", id));
        }

        WatermarkOptionsResolver builder = builders.get(urlType);
        logger.d("buildUrl urlType = " + builder.getClass().getSimpleName());
        // The chosen builder's result is returned unchanged and may be null when no downstream
        // generator supports the id.
        return builder.resolveOptions(id, request);
    }
}
