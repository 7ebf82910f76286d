package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Description：decode filter config
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DecodeFilterConf {

    /**
     *  format to decode: 1.ARGB_8888, 2. RGB_565, 3.ALPHA_8,
     *  4.RGBA_F16, 5.UNKNOWN
     */
    @JSONField(name = "fm")
    public int format;

    /**
     *  width to decode
     */
    @JSONField(name = "w")
    public int width;

    /**
     *  height to decode
     */
    @JSONField(name = "h")
    public int height;

    /**
     * -1 in all three fields marks a filter that has not been set. Callers must assign real
     * values, as ImageConf does with 5000, 5000 and format 1.
     */
    public DecodeFilterConf(){
        format = -1;
        width = -1;
        height = -1;
    }

    @Override
    public String toString() {
        // Printed under the name "DecodeFilter", not "DecodeFilterConf".
        return "DecodeFilter{" +
                "fm=" + format +
                ", w=" + width +
                ", h=" + height +
                '}';
    }
}
