/*
 * Declares an empty configuration class with no fields or behavior.
 */
package app.multimedia.config;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DiskConfig {
}
