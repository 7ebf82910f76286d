/*
 * Download-specific view of a task: its cache key, the path the downloader writes to and the
 * request's MD5. FileDownloadMMTask hands itself over through FileDownloader.attachTask.
 */
package multimedia.download.downloader;

import com.alipay.mobile.framework.MpaasClassInfo;
import multimedia.download.api.MultimediaTask;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface DownloadTaskInfo extends MultimediaTask {

    public String getCacheKey();

    /**
     * get target path
     */
    public String getDestPath();

    String getMd5();
}
