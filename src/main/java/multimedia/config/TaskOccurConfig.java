/*
 * Exposes two task-occurrence limits, read once from the common cloud task configuration when the
 * class is initialized, so later changes to that configuration are not seen.
 */
package multimedia.config;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.cloud.CommonConfigManager;

@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class TaskOccurConfig {

    public static final int maxOccurs = CommonConfigManager.getTaskConf().defaultMaxOccurs;

    public static final int imageOccurs = CommonConfigManager.getTaskConf().defaultImageOccurs;

}
