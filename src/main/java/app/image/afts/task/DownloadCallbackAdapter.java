/*
 * Implements the NBNet download callback interface; its constructor accepts an OriginalUrlTask,
 * and the class declares no fields or methods.
 */
package app.image.afts.task;

import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DownloadCallbackAdapter implements NBNetDownloadCallback {
    public DownloadCallbackAdapter(OriginalUrlTask task) {
    }
}
