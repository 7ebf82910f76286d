/*
 * Shared defaults for the upload code, kept in static fields that any caller can change while the
 * app runs.
 */
package app.upload.util;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.nio.charset.Charset;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class UploadConstants {
	public static final Charset utf8Charset = Charset.forName("UTF-8");

	public static int port = 888;
	public static int bufferSize = 32;

    public static int timeoutMs = 10000;

    /**
     * Starts at 0 because it is an unassigned static int.
     */
    public static int counter;
}
