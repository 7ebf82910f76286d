/*
 * Holder type with no members of its own. FileDownloadMMTask keeps a DownloadCallbackDispatcher
 * under this type and casts it back.
 */
package multimedia.download.downloader;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface MultimediaDownloadTask extends DownloadListenerHolder {
}
