/*
 * Holds business filter settings that fastjson reads from JSON under short keys. It has a switch,
 * a list that defaults to the single entry "all", an empty deny list, and a level.
 */
package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

/**
 * Description：biz filter config
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class BizFilterConf extends BaseConfig {

    /**
     *  biz control switch
     */
    @JSONField(name = "sis")
    public int sisSwitch = 0;

    /**
     *  biz whitelist
     */
    @JSONField(name = "biz")
    public String[] bizList = new String[]{"all"};

    /**
     *  black list of biz
     */
    @JSONField(name = "bbs")
    public String[] bbsList = new String[]{};

    /**
     * Stored under the key "so". The field keeps 5 when the JSON leaves that key out.
     */
    @JSONField(name = "so")
    public int soLevel = 5;

    /**
     * Only delegates to BaseConfig.updateTime.
     */
    @Override
    public void updateTime() {
        super.updateTime();
    }
}
