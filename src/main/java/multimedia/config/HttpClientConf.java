/*
 * Holds integer switches that fastjson fills from short JSON keys. Each switch defaults to 1 when
 * its key is absent.
 */
package multimedia.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.text.TextHelper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class HttpClientConf {

    @JSONField(name = "obviVioDl")
    public int netDlSwitch = 1;
    @JSONField(name = "obviVioUp")
    public int netUpSwitch = 1;

    @JSONField(name = "nbnuss")
    public int netUploadStrategySwitch = 1;

    @Override
    public String toString() {
        // The text includes only the download and upload switches.
        return TextHelper.buildIntChar(new StringBuilder("HttpClientConf{nbNetDLSwitch=").
                append(this.netDlSwitch).
                append(", nbNetUPSwitch="), this.netUpSwitch, '}');
    }

}
