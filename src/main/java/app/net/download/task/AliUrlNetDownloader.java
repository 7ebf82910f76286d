/*
 * Rewrites an image URL so its file name carries the requested pixel size, using a regex, group
 * indices, quality and suffix from ImageUrlConfig. resolveUrl takes the base class result and
 * clamps the requested size. It passes the size through SizeCalculator.calcSize and hands the
 * result to optimizeAliUrlParams, which edits the size part of the file name or appends one.
 * getFallbackUrl supplies no fallback URL.
 */
package app.net.download.task;

import android.text.TextUtils;

import app.data.ImageUtils;
import app.text.TextHelper;
import app.transfer.DownloadListener;
import audio.focus.SizeCalculator;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.Size;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import app.image.upload.AdjustRequest;
import app.multimedia.config.GlobalConfig;
import media.config.ImageUrlConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AliUrlNetDownloader extends AbstractDownloader {
    public static final Logger logger = ImageUtils.getImageDownloadLogger().setTag("AliUrlNetDownloader");

    public AliUrlNetDownloader(AdjustRequest request, String imageUrl, DownloadListener listener) {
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
     * sourceType becomes 6 whenever the size is usable, even if the rewrite leaves the URL
     * unchanged. It becomes 4 when a side is 0, -1 or Integer.MAX_VALUE, or when the cut type is
     * SCALE_AUTO_LIMIT.
     */
    @Override
    public String resolveUrl(String originUrl, String fallbackUrl) {
        String url = super.resolveUrl(originUrl, fallbackUrl);
        if (!TextUtils.isEmpty(url)) {
            originUrl = url;
        }

        int reqWidth = request.imageInfo.getWidth();
        int reqHeight = request.imageInfo.getHeight();
        // This is the same clamp as the CDN path, so 20000x500 becomes 16000x16000.
        if ((reqWidth > 16000 || reqHeight > 16000) && reqWidth != Integer.MAX_VALUE && reqHeight != Integer.MAX_VALUE
        ) {
            reqWidth = 16000;
            reqHeight = 16000;
        }

        String finalTargetUrl = originUrl;
        if (request.imageInfo.getCutScaleType() != CutScaleType.SCALE_AUTO_LIMIT
                && reqWidth != 0 && reqHeight != 0 && reqWidth != -1 && reqHeight != -1
                && reqWidth != Integer.MAX_VALUE && reqHeight != Integer.MAX_VALUE) {
            Size size = SizeCalculator.calcSize(reqWidth, reqHeight);
            finalTargetUrl = optimizeAliUrlParams(size.getWidth(), size.getHeight(), originUrl);

            request.report.sourceType = 6;
        } else {
            // nocdn
            request.report.sourceType = 4;
        }

        request.report.sourceName = "url";
        logger.d(TextHelper.appendStrings("getConvergeUrl url=", finalTargetUrl));

        return finalTargetUrl;
    }

    /**
     * 文件名形如xx_1000x1000.png，取其中的尺寸部分替换
     *
     * @param sizeWidth 要裁剪的宽
     * @param sizeHeight 要裁剪的高
     * @param originUrl url
     * @return String
     */
    private String optimizeAliUrlParams(int sizeWidth, int sizeHeight, String originUrl) {
        // If an exception is thrown while parsing, it is logged and the URL built up to that point
        // is returned.
        ImageUrlConfig config = GlobalConfig.getInstance().getImageUrlConfig();
        try {
            if (TextUtils.isEmpty(config.resizeRegex) || config.sizeSteps == null || config.sizeSteps.length <= 0
                    || TextUtils.isEmpty(originUrl)) {
                return originUrl;
            }

            String fileName = null;
            int lastSlash = originUrl.lastIndexOf("/");
            // With no slash, or with a slash only at index 0, the whole URL is treated as the file
            // name.
            if (lastSlash > 0 && lastSlash < originUrl.length()) {
                fileName = originUrl.substring(lastSlash + 1, originUrl.length());
            } else {
                fileName = originUrl;
            }

            String sizePart = null;
            String urlHead = null;
            int postfix = fileName.indexOf("_");
            if (postfix > 0 && postfix < fileName.length()) {
                sizePart = fileName.substring(postfix, fileName.length());
            }
            if (postfix > 0) {
                urlHead = originUrl.substring(0, lastSlash + postfix + 1);
            } else {
                urlHead = originUrl;
            }
            // The pattern is compiled from the first regex seen and is reused for as long as this
            // static field stays set.
            if (ImageUrlConfig.resizePattern == null) {
                ImageUrlConfig.resizePattern = Pattern.compile(config.resizeRegex);
            }
            Matcher m = !TextUtils.isEmpty(sizePart) ? ImageUrlConfig.resizePattern.matcher(sizePart) : null;
            if (m != null && m.find()) {
                if (sizeWidth != -1 && sizeHeight != -1) {
                    originUrl = urlHead + sizePart.replace(m.group(config.sizeSteps[0]),
                            String.format("%dx%d", sizeWidth, sizeHeight));
                }
                //若后续分组没有，新增后缀
                if (config.sizeSteps.length >= 2 && m.group(config.sizeSteps[1]) == null && !TextUtils.isEmpty(config.formatSuffix)) {
                    originUrl = originUrl + config.formatSuffix;
                }
            } else {
                // When no size part matched and the sizes are known, a 300x200 target with quality
                // 90 turns .../abc.png into .../abc.png_300x200q90 followed by formatSuffix.
                // Without sizes, only the suffix is appended, and only if the URL does not already
                // contain it.
                if (sizeWidth != -1 && sizeHeight != -1) {
                    String quality = "";
                    if (config.quality > 0) {
                        quality = "q" + config.quality;
                    }
                    originUrl = originUrl + String.format("_%dx%d", sizeWidth, sizeHeight)
                            + quality + config.formatSuffix;
                } else if (!TextUtils.isEmpty(config.formatSuffix) && !originUrl.contains(config.formatSuffix)) {
                    originUrl = originUrl + config.formatSuffix;
                }
            }
        } catch (Exception e) {
            Logger.D("", TextHelper.appendExceptionString(e, new StringBuilder("optimizeAliUrlParams exp=")));
        }
        Logger.D("", TextHelper.appendStrings("optimizeAliUrlParams url=", originUrl));
        return originUrl;
    }
}
