/*
 * Exposes one shared ReportHost through the public static instance field, created when the class
 * is initialized.
 */
package app.multimedia.report;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * report host
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ReportHost {

    public static ReportHost instance = new ReportHost();

    public ReportHost() {
        new ConcurrentHashMap<>();
    }
}
