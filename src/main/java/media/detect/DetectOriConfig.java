/*
 * Holds one integer flag that defaults to 0, on top of BaseConfig. toString prints it as
 * DetectOriConfig=[inPadBlackList=0].
 */
package media.detect;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DetectOriConfig extends BaseConfig {

    public int inPadBlackList = 0; //是否在PAD黑名单中

    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();
        info.append("DetectOriConfig=[");
        info.append("inPadBlackList=").append(inPadBlackList);
        info.append("]");

        return info.toString();
    }
}
