/*
 * Holds the default charset that MultipartWriter uses for its fixed separators and for any writer
 * created without a charset.
 */
package upload.multipart;

import com.alipay.mobile.framework.MpaasClassInfo;
import upload.CharsetConstants;

import java.nio.charset.Charset;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class MultipartConstants {

    public static final Charset defaultCharset = CharsetConstants.DEFAULT_CHARSET;

    static {
        Charset fallbackCharset = CharsetConstants.FALLBACK_CHARSET;
    }
}
