/*
 * Downloader found by matching a file request. FileDownloadMMTask makes a new instance of the
 * first registered downloader that matches, attaches itself, adds itself as the callback and then
 * calls startDownload.
 */
package multimedia.download.downloader;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;
import multimedia.download.api.TaskMatcher;
import multimedia.response.DownloadRspExt;

import java.util.List;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface FileDownloader extends TaskMatcher{

    /**
     * FileDownloadMMTask passes all of the task's requests as task, the requests missing from the
     * cache as reqs, and the response object that it later returns to its caller.
     */
    public void startDownload(final List<APFileReq> task, final List<APFileReq> reqs, final DownloadRspExt rsp);

    public void cancel();

    public void addCallback(final APFileDownCallback listener);

    public void attachTask(DownloadTaskInfo info);
}
