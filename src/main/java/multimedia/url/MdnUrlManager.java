/*
 * Lazily created singleton that resolves file paths or marked image paths for an id by delegating
 * to the first registered strategy whose isSupported accepts it. When no strategy matches, both
 * methods log and return null. It mirrors AftsUrlManager, but its strategies take no options
 * object.
 */
package multimedia.url;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.afts.url.PlainUrlConvertor;
import watermark.api.SupportingWatermarkSource;
import watermark.api.WatermarkSource;
import watermark.impl.DefaultWatermarkService;
import multimedia.url.watermark.MdnWatermarkDispatcher;

import java.util.ArrayList;
import java.util.List;

@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class MdnUrlManager implements WatermarkSource {

    public static final Logger logger = UrlUtils.createLogger("MdnUrlManager");

    /**
     * Tried in list order on every call, and the first strategy that supports the id handles it.
     * Being public and mutable, it can be extended after construction.
     */
    public List<SupportingWatermarkSource> urlStrategies = new ArrayList<>();

    @MpaasClassInfo(
        ExportJarName = "unknown",
        Level = "product",
        Product = ":android-phone-mobilecommon-multimediabiz"
    )
    public static class InstanceHolder {
        public static MdnUrlManager instance = new MdnUrlManager();
    }

    public static MdnUrlManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * PlainUrlConvertor is consulted before DefaultWatermarkService and MdnWatermarkDispatcher, so
     * it takes precedence for any id it claims.
     */
    private MdnUrlManager() {
        urlStrategies.clear();
        urlStrategies.add(PlainUrlConvertor.INSTANCE);
        urlStrategies.add(DefaultWatermarkService.INSTANCE);
        urlStrategies.add(MdnWatermarkDispatcher.INSTANCE);
    }

    @Override
    public String resolvePath(String id, String bizTag) {
        for (SupportingWatermarkSource supportingWatermarkSource : urlStrategies) {
            if (supportingWatermarkSource.isSupported(id)) {
                logger.d("genFileUrl match> " + supportingWatermarkSource.getClass().getSimpleName());
                return supportingWatermarkSource.resolvePath(id, bizTag);
            }
        }
        logger.d("genFileUrl match> null ");
        return null;
    }

    @Override
    public String markPathWith(String id, String specification, String bizTag) {
        for (SupportingWatermarkSource supportingWatermarkSource : urlStrategies) {
            if (supportingWatermarkSource.isSupported(id)) {
                logger.d("genImageUrl match> " + supportingWatermarkSource.getClass().getSimpleName());
                return supportingWatermarkSource.markPathWith(id, specification, bizTag);
            }
        }
        logger.d("genFileUrl match> null ");
        return null;
    }
}
