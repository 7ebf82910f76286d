/*
 * Acts as the pass-through watermark source, so a path it accepts reaches callers exactly as
 * given.
 */
package app.afts.url;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import watermark.api.SupportingWatermarkSource;

/**
 * Convertor that returns the path unchanged; it supports every path that is not a Django path.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class PlainUrlConvertor implements SupportingWatermarkSource {
    
    /**
     * Shared instance; the class keeps no state.
     */
    public static PlainUrlConvertor instance = new PlainUrlConvertor();
    
    @Override
    public boolean isSupported(String path) {
        return !PathUtils.isDjangoPath(path);
    }
    
    @Override
    public String resolvePath(String path, String suggestedWatermarkBizId) {
        // The suggested watermark biz id is ignored.
        return path;
    }
    
    @Override
    public String markPathWith(String path, String bzType, String watermarkBzId) {
        // bzType and watermarkBzId are ignored, so no biz or watermark parameter is ever added.
        return path;
    }
}
