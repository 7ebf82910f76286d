/*
 * Supplies a secondary test ServerAddress; its upload and API hosts differ from TestServerAddress,
 * while both share the same download host.
 */
package app.client.server;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.client.config.ServerAddress;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class SecondaryServerAddress extends ServerAddress {

    /**
     * Port fields are not touched here.
     */
    public SecondaryServerAddress() {
        a = "up-secondary.media-test.example";
        c = "dl.media-cdn.example";
        e = "api-secondary.media-test.example";
    }
}
