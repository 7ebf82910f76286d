/*
 * Plain mutable holder for NBNet download and upload settings: two int switches that default to 0,
 * plus per-biz maps keyed by biz string. Every field is public and is changed in place by whoever
 * fills it.
 */
package multimedia.config;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.HashMap;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class NBNetBizConfig {
    public int dlSwitch = 0;
    public HashMap<String, Float> dlBizs = new HashMap<String, Float>();
    public HashMap<String, String> dlBlackBizs = new HashMap<String, String>();
    public HashMap<String, String> dlBizParams = new HashMap<>();
    public HashMap<String, String> upBizParams = new HashMap<>();
    public int upSwitch = 0;
    public HashMap<String, Float> upBizs = new HashMap<String, Float>();

    @Override
    public String toString() {
        // The parameter maps dlBizParams and upBizParams are left out of this text.
        return "NBNetBiz{" +
                "dlSwitch=" + dlSwitch +
                ", dlbizs=" + dlBizs +
                ", upSwitch=" + upSwitch +
                ", upbizs=" + upBizs +
                ", dlBlackBizs=" + dlBlackBizs +
                '}';
    }
}
