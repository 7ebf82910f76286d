/*
 * Adds no fields; its updateTime only delegates, so all behaviour comes from BaseConfig.
 */
package media.config;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class TimedConfig extends BaseConfig {

    @Override
    public void updateTime() {
        super.updateTime();
    }
}
