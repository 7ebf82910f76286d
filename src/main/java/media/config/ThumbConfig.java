/*
 * Holds thumbnail settings that fastjson reads from JSON under short keys. It has two integer
 * switches that default to 1 and a quality of 90 on a 0 to 100 scale.
 */
package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

/**
 * Description：配置下发实体类
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ThumbConfig extends BaseConfig{

    /**
     * Integer flag under the key "cth". It stays 1 unless the JSON gives another value.
     */
    @JSONField(name = "cth")
    public int compressThumb = 1;

    /**
     *
     *  0,FALSE(just for test)
     *  1,TRUE(default)
     */
    @JSONField(name = "uhqth")
    public int uhqThumb = 1;

    /**
     *  share thumb quality,0=fastest，100=best
     */
    @JSONField(name = "cthq")
    public int thumbQuality = 90;

    /**
     * Only delegates to BaseConfig.updateTime.
     */
    @Override
    public void updateTime() {
        super.updateTime();
    }
}
