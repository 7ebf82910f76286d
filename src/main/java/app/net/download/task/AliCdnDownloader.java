/*
 * Rewrites an image download URL into a size- and format-adjusted CDN URL and records in the
 * request's report how the source was chosen. resolveUrl first takes the base class result and
 * clamps the requested size. It then picks crop or scale and WebP or default format, and asks
 * AdjusterHelper's adjuster for a new URL only when that helper is enabled. A rewritten URL turns
 * off request.allowFallback, and getFallbackUrl supplies no fallback in any case.
 */
package app.net.download.task;

import android.text.TextUtils;

import app.data.ImageUtils;
import app.image.upload.AdjustRequest;
import app.multimedia.config.GlobalConfig;
import app.text.TextHelper;
import app.transfer.DownloadListener;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmuocplib.utils.ImageCutType;
import com.alipay.xmedia.apmuocplib.utils.ImageFormat;
import com.alipay.xmedia.common.biz.log.Logger;
import image.cdnopt.AdjusterHelper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AliCdnDownloader extends AbstractDownloader {
    public static final Logger logger = ImageUtils.getImageDownloadLogger().setTag("AliCdnDownloader");

    public AliCdnDownloader(AdjustRequest request, String imageUrl, DownloadListener listener) {
        super(request, imageUrl, listener);
    }

    @Override
    public boolean isCdnEnabled() {
        return true;
    }

    @Override
    public String getFallbackUrl(AdjustRequest request) {
        return null; // no fallback;
    }

    /**
     * Keeps the original URL when the size is unusable, when the cut type is NONE, or when a
     * detected GIF is requested by a .gif URL.
     */
    @Override
    public String resolveUrl(String originUrl, String fallbackUrl) {
        String url = super.resolveUrl(originUrl, fallbackUrl);
        if (!TextUtils.isEmpty(url)) {
            originUrl = url;
        }

        int reqWidth = request.imageInfo.getWidth();
        int reqHeight = request.imageInfo.getHeight();
        // If either side is above 16000, both sides are set to 16000, unless a side is
        // Integer.MAX_VALUE; for example 20000x500 becomes 16000x16000.
        if ((reqWidth > 16000 || reqHeight > 16000) && reqWidth != Integer.MAX_VALUE && reqHeight != Integer.MAX_VALUE
            ) {
            reqWidth = 16000;
            reqHeight = 16000;
        }

        ImageCutType cutType = ImageCutType.TypeCrop;
        if (request.imageInfo.getCutScaleType() == CutScaleType.KEEP_RATIO) {
            cutType = ImageCutType.TypeScale;
        }
        String finalTargetUrl = originUrl;
        // A value of 0, -1 or Integer.MAX_VALUE on either side, or the cut type SCALE_AUTO_LIMIT,
        // leaves finalTargetUrl as originUrl.
        if (request.imageInfo.getCutScaleType() != CutScaleType.SCALE_AUTO_LIMIT
            && reqWidth != 0 && reqHeight != 0 && reqWidth != -1 && reqHeight != -1
            && reqWidth != Integer.MAX_VALUE && reqHeight != Integer.MAX_VALUE) {
            ImageFormat format = ImageFormat.APMImageFormatDefault;

            if (GlobalConfig.getInstance().getImageConfig().checkWebpFormat()) {
                format = ImageFormat.APMImageFormatWebp;
            }

            if (request.imageInfo.getCutScaleType() == CutScaleType.NONE || (request.imageInfo.detectedGif &&
                    originUrl.endsWith(".gif"))) {
                //no cdn, source only, use original url
            } else {
                if (AdjusterHelper.isEnabled()) {
                    finalTargetUrl = AdjusterHelper.getAdjuster().adjustForUrl(originUrl,
                            reqWidth, reqHeight, cutType, format);
                }
                Logger.D("AdjusterHelper", TextHelper.concatStrings("parseAliCdnUrl reqUrl=", originUrl,
                        " ;parseUrl=", finalTargetUrl));
            }
        }

        // An empty result, or one that matches originUrl ignoring case, counts as unchanged and
        // sets sourceType 4; otherwise sourceType is 7 when the adjuster is enabled and 6 when it
        // is not.
        if (TextUtils.isEmpty(finalTargetUrl) || finalTargetUrl.equalsIgnoreCase(originUrl)) {
            request.report.sourceType = 4;
        } else {
            request.allowFallback = false;
            request.report.sourceType =
                    AdjusterHelper.isEnabled() ? 7 : 6;
        }
        request.report.sourceName = "url";
        logger.d(TextHelper.appendStrings("getConvergeUrl url=", finalTargetUrl));

        return finalTargetUrl;
    }

}
