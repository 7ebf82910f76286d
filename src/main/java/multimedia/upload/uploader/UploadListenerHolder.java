/*
 * An upload callback that also keeps a set of other upload callbacks, so one object can be
 * registered as the listener while managing the callbacks added and removed through it.
 */
package multimedia.upload.uploader;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface UploadListenerHolder extends APFileUploadCallback {

    void addCallback(final APFileUploadCallback callback);

    void removeCallback(final APFileUploadCallback callback);

}
