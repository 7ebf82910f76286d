/*
 * Lazily created singleton that hands each watermark or URL request to the first registered
 * generator that reports it supports the id, and returns null when none does. The generator list
 * is filled once in the private constructor, and each call walks it in order, so registration
 * order decides which generator wins for an id that several accept.
 */
package multimedia.url;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.afts.url.ImageAftsUrlBuilder;
import watermark.api.CapableWatermarkService;
import watermark.api.WatermarkService;
import watermark.impl.DefaultWatermarkService;
import image.watermark.WatermarkDispatcher;

import java.util.ArrayList;
import java.util.List;

@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class AftsUrlManager implements WatermarkService {

    public static final Logger logger = UrlUtils.createLogger("AftsUrlManager");

    /**
     * Order matters: the loops stop at the first generator whose isSupported returns true. The
     * list is public and mutable, so anything added later is tried after the three built-in
     * entries.
     */
    public List<CapableWatermarkService> urlGenerators = new ArrayList<>();

    @MpaasClassInfo(
        ExportJarName = "unknown",
        Level = "product",
        Product = ":android-phone-mobilecommon-multimediabiz"
    )
    public static class InstanceHolder {
        /**
         * The holder idiom builds the instance when getInstance first touches this class, with no
         * explicit locking.
         */
        public static AftsUrlManager instance = new AftsUrlManager();
    }

    public static AftsUrlManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * ImageAftsUrlBuilder is checked first, then DefaultWatermarkService, then
     * WatermarkDispatcher, so an id accepted by the first never reaches the other two.
     */
    private AftsUrlManager() {
        urlGenerators.clear();
        urlGenerators.add(ImageAftsUrlBuilder.INSTANCE);
        urlGenerators.add(DefaultWatermarkService.INSTANCE);
        urlGenerators.add(WatermarkDispatcher.INSTANCE);
    }

    @Override
    public String mark(String id, String specification, String bizTag, APImageMarkRequest markRequest, UrlOptions urlOptions) {
        for (CapableWatermarkService urlGenerator : urlGenerators) {
            if (urlGenerator.isSupported(id)) {
                logger.d("genImageUrl match> " + urlGenerator.getClass().getSimpleName());
                return urlGenerator.mark(id, specification, bizTag, markRequest, urlOptions);
            }
        }
        logger.d("genFileUrl match> null ");
        return null;
    }

    @Override
    public String markFile(String id, String bizTag, UrlOptions urlOptions) {
        for (CapableWatermarkService urlGenerator : urlGenerators) {
            if (urlGenerator.isSupported(id)) {
                logger.d("genFileUrl match> " + urlGenerator.getClass().getSimpleName());
                return urlGenerator.markFile(id, bizTag, urlOptions);
            }
        }
        logger.d("genFileUrl match> null ");
        return null;
    }
}
