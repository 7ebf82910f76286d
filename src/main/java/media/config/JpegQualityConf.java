package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Description：jpeg config file
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class JpegQualityConf {

    /**
     *  progressive jpeg switch: 0: encode baseline jpeg image
     *                           1: enable progressive jpeg encode (default)
     */
    @JSONField(name = "ps")
    public int progressiveSwitch = 1;

    /**
     * min image quality allowed(0~100)
     */
    @JSONField(name = "min")
    public int qualityMin = 25;

    /**
     * max image quality allowed(0~100)
     */
    @JSONField(name = "max")
    public int qualityMax = 70;

    /**
     *  default image quality(0~100)
     */
    @JSONField(name = "mid")
    public int qualityMid = 45;

    /**
     *  min interval between current and last progressive jpeg encode(ms)
     */
    @JSONField(name = "piv")
    public int progressiveInterval = 20;

    /**
     *  the minimum size with progressive mode enabled(MB)
     */
    @JSONField(name = "ms")
    public int memorySize = 5;

    /**
     *  interval between two memory trimming when heap is danger(s)
     */
    @JSONField(name = "tiv")
    public int trimInterval = 2;

    /**
     *  netType to open progressive: 0: open on any netType
     *                               1: open only on wifi
     *                               2. closed
     */
    @JSONField(name = "net")
    public int netType = 2;

    /**
     *  quality switch: 0: disable
     *                  1: enable (default)
     */
    @JSONField(name = "qs")
    public int qualitySwitch = 1;

    /**
     *  log level (default 4): 0: print no log
     *            1: print all log
     *            ...
     *            5: print error log
     */
    @JSONField(name = "lv")
    public int logLevel = 4;

}
