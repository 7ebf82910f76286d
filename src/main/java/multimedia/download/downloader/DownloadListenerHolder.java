/*
 * A download callback that also keeps a set of other download callbacks, so one object can be
 * registered with a downloader while managing the callbacks added and removed through it.
 */
package multimedia.download.downloader;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface DownloadListenerHolder extends APFileDownCallback{

    void addCallback(final APFileDownCallback callback);

    void removeCallback(final APFileDownCallback callback);

}
