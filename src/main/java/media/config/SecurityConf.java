package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

/**
 * Description：security config
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class SecurityConf extends BaseConfig {

    /**
     *  0:disable RPC encryption by default
     *  1:enable RPC encryption except image biz
     *  2. enable RPC encryption including image biz
     */
    @JSONField(name = "esh")
    public int encryptSwitchHttp = 0;

    /**
     *  0:disable RPC header encrypted by default
     *  1:enable RPC header encrypted except image biz
     *  2. enable RPC header encrypted including image biz
     */
    @JSONField(name = "ehh")
    public int encryptHttpHeader = 0;

    /**
     *  0:disable RPC header encrypted by default
     *  1:enable RPC header encrypted except image biz
     *  2. enable RPC header encrypted including image biz
     */
    @JSONField(name = "enbh")
    public int encryptNetBlockHttp = 0;
    /**
     *  security error occurrence to use URL encryption: 901 by default
     */
    @JSONField(name = "isc")
    public int imageSecurityCode = 901;

    /**
     *  security code for net block requests: 901 by default
     */
    @JSONField(name = "inbsc")
    public int imageSecurityBizCode = 901;
    /**
     *  security check switch: 0:disable security check by default
     */
    @JSONField(name = "scf")
    public int securityCheckFlag = 0;

    /**
     *  security timeout config
     */
    @JSONField(name = "dct")
    public int decryptCheckTimeout = 10000;

    /**
     * Starts as an empty string rather than null. It carries no JSONField key and is left out of
     * toString.
     */
    public String securityToken = "";

    /**
     * Starts as an empty string rather than null and is left out of toString.
     */
    public String securityAlias = "";

    /**
     * Prints only esh, ehh, enbh, isc and inbsc. scf, dct, securityToken and securityAlias never
     * appear in this output.
     */
    @Override
    public String toString() {
        return "SecurityConf{" +
                "esh=" + encryptSwitchHttp +
                ", ehh=" + encryptHttpHeader +
                ", enbh=" + encryptNetBlockHttp +
                ", isc=" + imageSecurityCode +
                ", inbsc=" + imageSecurityBizCode +
                '}';
    }

    /**
     * Adds nothing to BaseConfig.updateTime.
     */
    @Override
    public void updateTime() {
        super.updateTime();
    }
}
