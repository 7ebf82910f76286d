/*
 * Holds four integer switches read by fastjson from the keys ykus, ykss, fah and iade. They
 * default to 0, 0, 1 and 1. updateTime only delegates to BaseConfig.
 */
package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class SwitchConfig extends BaseConfig {
    @JSONField(name = "ykus")
    public int ykusSwitch = 0;

    @JSONField(name = "ykss")
    public int ykssSwitch = 0;

    @JSONField(name = "fah")
    public int fahSwitch = 1;

    @JSONField(name = "iade")
    public int iadeSwitch = 1;

    @Override
    public void updateTime() {
        super.updateTime();
    }
}
