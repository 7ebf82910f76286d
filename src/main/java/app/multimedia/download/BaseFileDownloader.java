/*
 * Holds the state that concrete file downloaders share. This is a logger tagged with the runtime
 * subclass name, the callback stored by addCallback, and task fields copied in attachTask.
 * attachTask must run before isAllowed or any subclass code that reads task, because both
 * dereference the stored task.
 */
package app.multimedia.download;

import androidx.annotation.CallSuper;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.data.ImageUtils;
import multimedia.download.downloader.DownloadTaskInfo;
import multimedia.download.downloader.FileDownloader;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class BaseFileDownloader implements FileDownloader {

    public final Logger logger;

    public APFileDownCallback callback;
    public APMultimediaTaskModel taskModel;
    public String bizId;
    public String url;
    public String cloudId;
    public String md5;
    public String fileName;

    public DownloadTaskInfo task;

    public BaseFileDownloader() {
        // Uses getClass(), so each subclass logs under its own simple name.
        logger = ImageUtils.getTransferLogger().setTag(getClass().getSimpleName());
    }

    @CallSuper
    @Override
    public void attachTask(DownloadTaskInfo task) {
        bizId = task.getTaskId();
        url = task.getCacheKey();
        cloudId = task.getDestPath();
        md5 = task.getMd5();
        taskModel = task.getTaskModel();
        fileName = task.getName();

        this.task = task;
    }

    @Override
    public String getMatcherName() {
        return getClass().getSimpleName();
    }

    @Override
    public void addCallback(APFileDownCallback callback) {
        this.callback = callback;
    }

    /**
     * HttpFileDownloader uses this result in its final report, checked against the task's own set
     * of accepted statuses.
     */
    public boolean isAllowed(int retCode) {
        return task.hasStatus(retCode);
    }

}
