/*
 * Supplies a daily-environment ServerAddress whose hosts replace the inherited values at
 * construction.
 */
package app.client.server;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.client.config.ServerAddress;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class DailyServerAddress extends ServerAddress {

    /**
     * Sets only the hosts that ServiceUrl reads for upload, download and API; the port fields keep
     * their inherited values.
     */
    public DailyServerAddress() {
        a = "up-daily.media.example";
        c = "dl-daily.media.example";
        e = "api-daily.media.example";
    }
}
