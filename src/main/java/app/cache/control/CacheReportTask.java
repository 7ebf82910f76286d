/*
 * Runnable that runs three cache monitor calls in order: report cache info, check background
 * state, then report cache hit data.
 */
package app.cache.control;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.cache.report.CacheMonitorImpl;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.cache.twoqueues.ServiceLocator;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class CacheReportTask implements Runnable {

    public CacheReportTask(CacheCleanHandler handler) {
    }

    @Override
    public void run() {
        // Any Throwable is caught and logged through CacheCleanHandler's logger, so a failed
        // report does not propagate to the thread running this task, and the steps after the
        // failing call are skipped.
        try {
            CacheMonitorImpl cmi = (CacheMonitorImpl) ServiceLocator.getCacheMonitorService();
            cmi.reportCacheInfo(true);
            CacheMonitorImpl.INS.checkBackground();
            CacheMonitorImpl.INS.reportCacheHitData();
        } catch (Throwable t) {
            CacheCleanHandler.logger.w("onReceive leave, error, t: " + t);
        }
    }

}
