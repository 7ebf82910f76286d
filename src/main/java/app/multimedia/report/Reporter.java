package app.multimedia.report;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Reporter interface
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface Reporter {
    /**
     * Report
     *
     * @param level report level
     */
    void report(Integer level);
}
