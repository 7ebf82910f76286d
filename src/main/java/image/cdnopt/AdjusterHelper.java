/*
 * Decides whether an image url may be handed to the native CDN url optimizer, and feeds that
 * optimizer its configuration. updateConfig parses the "APM_ALI_CDN" config string, sets the
 * cross-platform flag and asks AdjusterEngine to load the native library through AdjusterLoader,
 * whose loadLibrary sets loadSoSucc on success. isEnabled needs both flags, so shouldAdjust
 * answers false until a config with cps 1 has been applied and the library has loaded.
 * shouldAdjust then normalizes the requested size, maps the scale type to a cut type, checks the
 * path against allowed prefixes and lets the processor judge the url.
 */
package image.cdnopt;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.BaseReq;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmuocplib.AdjusterEngine;
import com.alipay.xmedia.apmuocplib.UrlOptProcessor;
import com.alipay.xmedia.apmuocplib.config.UrlOptConfig;
import com.alipay.xmedia.apmuocplib.utils.AdjusterILib;
import com.alipay.xmedia.apmuocplib.utils.ImageCutType;
import com.alipay.xmedia.apmuocplib.utils.ProcessorType;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import app.image.upload.AdjustRequest;
import app.multimedia.config.GlobalConfig;
import app.text.TextHelper;
import media.config.ImageUrlConfig;

/**
 * Decides whether an image CDN url may be optimized by the native url adjuster.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AdjusterHelper {
    /**
     * Null until getUrlOptProcessor first gets a processor from the engine; if the engine returns
     * null, the next call asks again.
     */
    public static UrlOptProcessor urlOptProcessor;

    /**
     * Set only by updateConfig, true only when the parsed crossPlatform value is exactly 1.
     */
    public static boolean cdnCrossPlatform = false;
    /**
     * Only ever set to true, by AdjusterLoader.loadLibrary after the library loads.
     */
    public static boolean loadSoSucc = false;

    public static UrlOptProcessor getUrlOptProcessor() {
        if (null == urlOptProcessor) {
            urlOptProcessor = (UrlOptProcessor) AdjusterEngine.getIns().getProcessor(ProcessorType.TYPE_CDNURL_OPTIMIZE);
        }
        return urlOptProcessor;
    }

    /**
     * request.loadReq is cast to BaseReq, so it must be non-null and of that type. Returns false
     * when disabled, when no processor exists, when the size or scale type is rejected below, or
     * when the path is not allowed; otherwise it returns the processor's answer.
     */
    public static boolean shouldAdjust(String originUrl, String path, AdjustRequest request) {
        boolean ret = false;
        if (!isEnabled()) {
            return ret;
        }

        /*从request拿到所需参数*/
        int imageWidth = ((BaseReq) request.loadReq).width;
        int imageHeight = ((BaseReq) request.loadReq).height;
        CutScaleType cutScaleType = request.loadReq.cutScaleType;

        /*检查处理模块*/
        if (getUrlOptProcessor() != null) {
            // A requested size of 20000x300 becomes 16000x16000, since both sides are replaced;
            // Integer.MAX_VALUE is left alone here so the next check rejects it.
            if ((imageWidth > 16000 || imageHeight > 16000) && imageWidth != Integer.MAX_VALUE && imageHeight != Integer.MAX_VALUE) {
                imageWidth = 16000;
                imageHeight = 16000;
            }
            // Sizes of 0, -1 or Integer.MAX_VALUE on either side, and the SCALE_AUTO_LIMIT and
            // NONE types, leave the result false.
            if (cutScaleType != CutScaleType.SCALE_AUTO_LIMIT && imageWidth != 0 && imageHeight != 0 && imageWidth != -1 && imageHeight != -1 && imageWidth != Integer.MAX_VALUE && imageHeight != Integer.MAX_VALUE && cutScaleType != CutScaleType.NONE) {
                /**
                 * 检查CutScaleType类型
                 */
                ImageCutType cutType;
                // Only KEEP_RATIO maps to scaling; every other type that reaches here is treated
                // as a crop.
                if (cutScaleType == CutScaleType.KEEP_RATIO) {
                    cutType = ImageCutType.TypeScale;
                } else {
                    cutType = ImageCutType.TypeCrop;
                }

                /**
                 *   检查path是否在处理白名单中
                 */
                ImageUrlConfig imageUrlConfig = GlobalConfig.getInstance().getImageUrlConfig();
                // a missing config is an error here, not a silent "no"
                String[] allowedPaths = imageUrlConfig.allowedPaths;
                boolean checkPathPermission;
                // A null or empty path is never allowed, whatever the config lists.
                if (TextUtils.isEmpty(path)) {
                    checkPathPermission = false;
                } else {
                    if (allowedPaths == null || allowedPaths.length <= 0) {
                        checkPathPermission = false;
                    } else {
                        checkPathPermission = false;
                        // An entry equal to "all" in any case allows every path; otherwise an
                        // entry must be a prefix, so "/img" allows "/img/a.png".
                        for (String allowedPath : allowedPaths) {
                            if ("all".equalsIgnoreCase(allowedPath)) {
                                checkPathPermission = true;
                                break;
                            }
                            if (path.startsWith(allowedPath)) {
                                checkPathPermission = true;
                                break;
                            }

                        }
                    }
                }
                /**
                 * path和url返回值是否满足条件
                 */
                if (checkPathPermission) {
                    // The field is read directly; the null check above went through the getter,
                    // which fills it.
                    ret = urlOptProcessor.canAdjustForURL(originUrl, imageWidth, imageHeight, cutType);
                }
            }
        }
        return ret;
    }

    /**
     * Adds the "cps" JSON key to the optimizer config; the whole object is later passed to the
     * processor's setConfig.
     */
    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static class AliCdnConfig extends UrlOptConfig {
        /**
         * 是否支持阿里云CDN跨平台
         */
        @JSONField(name = "cps")
        public int crossPlatform = 0;
    }

    public static void updateConfig() {
        String config = GlobalConfig.getInstance().getString("APM_ALI_CDN", "");
        // An empty config returns early, leaving both flags and the processor's config unchanged.
        if (TextUtils.isEmpty(config)) {
            return;
        }
        try {
            AliCdnConfig aliCdnConfig = JSON.parseObject(
                    config, AliCdnConfig.class);
            cdnCrossPlatform = aliCdnConfig.crossPlatform == 1;
            // Loading is requested again on every update until loadSoSucc becomes true.
            if (!loadSoSucc) {
                AdjusterEngine.getIns().loadAdjusterLibrary(new AdjusterLoader());
            }
            Logger.W("AdjusterHelper", "updateUrlOptConfig sCdnCrossPlatform : " + cdnCrossPlatform + ", sLoadSoSucc: " + loadSoSucc);

            // The config reaches the processor only when both flags are set, checked after the
            // load request above.
            if (isEnabled()) {
                getUrlOptProcessor().setConfig(aliCdnConfig);
            }
        } catch (Throwable e) {
            Logger.W("AdjusterHelper", TextHelper.stringOfThrowable(e,
                    TextHelper.newBuilderThree("updateUrlOptConfig update error: ", config, ", e: ")));
        }
    }

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static class AdjusterLoader implements AdjusterILib {
        @Override
        public void loadLibrary(String name) {
            try {
                // A failed load leaves loadSoSucc unchanged and is only logged.
                AppUtils.loadLibrary(name);
                loadSoSucc = true;
                Logger.W("AdjusterHelper", "loadLibrary success");
            } catch (Throwable e) {
                Logger.E("AdjusterHelper", e, "load adjuster so error!!!");
            }
        }
    }

    public static boolean isEnabled() {
        return cdnCrossPlatform && loadSoSucc;
    }
}
