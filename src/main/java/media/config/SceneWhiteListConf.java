package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

/**
 * Description：scene white list config
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class SceneWhiteListConf extends BaseConfig {

    /**
     * white list of the scenes allowed to set forceDecode true when loading image
     */
    @JSONField(name = "scwl")
    public String[] sceneWhiteList = null;

    /**
     * Adds nothing to BaseConfig.updateTime. sceneWhiteList stays null, not an empty array, until
     * the config sets it.
     */
    @Override
    public void updateTime() {
        super.updateTime();
    }

}
