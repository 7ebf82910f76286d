/*
 * Holds three camera startup switches read by fastjson from the keys ia, ta and apd. Only the ta
 * switch has a helper.
 */
package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class CameraStartupConfig {
    /**
     * IA开关
     */
    @JSONField(name = "ia") public int iaSwitch = 0;

    /**
     * TA开关
     */
    @JSONField(name = "ta") public int taSwitch = 1;

    @JSONField(name = "apd") public int apdSwitch = 1;

    /**
     * Only exactly 1 counts as enabled; 0, 2 or any other value does not.
     */
    public boolean isTaEnabled() {
        return taSwitch == 1;
    }

    @Override
    public String toString() {
        // apdSwitch is not printed.
        StringBuilder info = new StringBuilder();

        info.append("CameraStarupConf{");
        info.append("ia=");
        info.append(iaSwitch);
        info.append("ta=");
        info.append(taSwitch);
        info.append('}');

        return info.toString();
    }
}
