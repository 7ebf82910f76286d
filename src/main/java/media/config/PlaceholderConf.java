package media.config;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Description：placeholder config
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class PlaceholderConf {
}
