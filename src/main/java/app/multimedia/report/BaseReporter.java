/*
 * Builds and sends one multimedia event report. report fills a ReportItem with fixed app and
 * behaviour ids, then the case id, seed id and three params supplied by the subclass. It then
 * merges the subclass's fillArgs entries and any gray-config value keyed from the case id, and
 * passes the item to XMediaLog.reportEvent. Subclasses only supply values; reportDefault sends
 * with the default level.
 */
package app.multimedia.report;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.report.StatisHelper;
import com.alipay.xmedia.common.biz.report.XMediaLog;
import com.alipay.xmedia.serviceapi.report.ReportItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Report base implement
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class BaseReporter implements Reporter {
    @Override
    public void report(Integer level) {
        ReportItem reportItem = ReportItem.create();
        reportItem.appId("APMultiMedia");
        reportItem.behaviourPro("APMultiMedia");
        reportItem.caseId(getCaseId());
        reportItem.seedId(getSeedId());
        // A null level falls back to 2, which is how reportDefault gets its level.
        reportItem.reportLevel(level == null ? 2 : level);
        reportItem.param1(getParam1());
        reportItem.param2(getParam2());
        reportItem.param3(getParam3());

        Map<String, String> args = new HashMap<>();
        fillArgs(args);

        // getCaseId is called again here, so it should return the same value each time. The gray
        // value is added only when non-empty, and it replaces any fillArgs entry with the same
        // key.
        String grayId = StatisHelper.getGrayConfKey(getCaseId());
        String grayValue = StatisHelper.getFromGrayConfMap(grayId);
        if(!TextUtils.isEmpty(grayValue)){
            args.put(grayId, grayValue);
        }

        if (!args.isEmpty()) {
            for (Map.Entry<String, String> entry : args.entrySet()) {
                reportItem.putArgs(entry.getKey(), entry.getValue());
            }
        }
        reportItem.flag("event");
        reportItem.needPrint(true);
        XMediaLog.reportEvent(reportItem);
    }

    public void reportDefault() {
        report(null);
    }

    public abstract String getCaseId();

    public abstract String getSeedId();

    public abstract void fillArgs(Map<String, String> args);

    public abstract String getParam1();

    public abstract String getParam2();

    public abstract String getParam3();

}
