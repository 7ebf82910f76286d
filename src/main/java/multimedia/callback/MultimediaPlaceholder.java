/*
 * Declares an empty class that carries only the framework class-info annotation.
 */
package multimedia.callback;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class MultimediaPlaceholder {
}
