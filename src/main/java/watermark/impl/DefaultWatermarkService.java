/*
 * Serves the URL-based and path-based watermark contracts from one shared instance, always
 * building URLs with the AftsUrlConvertorUtils download builders. mark and markPathWith call the
 * image builder, and markFile and resolvePath the file builder, so each pair returns the same
 * output for the same input. isSupported depends only on HttpDomainUtils.isHttpDomain().
 */
package watermark.impl;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import multimedia.url.UrlOptions;
import app.afts.url.AftsUrlConvertorUtils;
import app.afts.url.HttpDomainUtils;
import watermark.api.CapableWatermarkService;
import watermark.api.SupportingWatermarkSource;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DefaultWatermarkService implements CapableWatermarkService, SupportingWatermarkSource {
    public static DefaultWatermarkService instance = new DefaultWatermarkService();

    @Override // watermark.api.CapableWatermarkService
    public boolean isSupported(String key) {
        // The key is ignored; the answer is the same for every key.
        return HttpDomainUtils.isHttpDomain();
    }

    @Override // watermark.api.WatermarkService
    public String mark(String url, String bizType, String watermarkId, APImageMarkRequest request, UrlOptions options) {
        // The request and options are dropped and null is passed in their place, so neither
        // affects the URL, unlike in WatermarkDispatcher.
        return AftsUrlConvertorUtils.genImageDownloadUrl(url, bizType, watermarkId, null, null);
    }

    @Override // watermark.api.WatermarkService
    public String markFile(String url, String bizType, UrlOptions options) {
        // The last flag comes from PathUtils.checkIdForMdn(url), where WatermarkDispatcher passes
        // a fixed true, and the options are replaced by null.
        return AftsUrlConvertorUtils.genFileDownloadUrl(url, bizType, null, PathUtils.checkIdForMdn(url));
    }

    @Override // watermark.api.WatermarkSource
    public String resolvePath(String path, String bizType) {
        return AftsUrlConvertorUtils.genFileDownloadUrl(path, bizType, null, PathUtils.checkIdForMdn(path));
    }

    @Override // watermark.api.WatermarkSource
    public String markPathWith(String path, String bizType, String watermarkId) {
        return AftsUrlConvertorUtils.genImageDownloadUrl(path, bizType, watermarkId, null, null);
    }
}
