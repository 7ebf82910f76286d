/*
 * Runnable that asks the service from ServiceLocator, cast to CacheCleanImpl, to run its security
 * clean, then logs a debug line. A service of another type makes the cast throw
 * ClassCastException.
 */
package app.multimedia.config;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.cache.clean.CacheCleanImpl;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.cache.twoqueues.ServiceLocator;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class SecurityCleanTask implements Runnable {

    public SecurityCleanTask(GlobalConfig globalConfig) {
    }

    @Override
    public void run() {
        ((CacheCleanImpl) ServiceLocator.getService()).securityClean();
        Logger.D("AutoStorageCleaner", "updateConfigInner doSecurityCleanForeground");
    }
}
