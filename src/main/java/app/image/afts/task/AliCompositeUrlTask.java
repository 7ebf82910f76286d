/*
 * Variant of AliUrlTask. It inherits the constructor's taskId change and the cache-key-based
 * getTaskKey. It builds downloads with factory type 8 instead of 7, and it reports the request's
 * aftsFlag from isAftsFlagOn.
 */
package app.image.afts.task;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.image.upload.AdjustRequest;
import app.net.download.task.DownloadCallback;
import app.net.download.task.DownloadHandle;
import app.net.download.task.DownloadTaskFactory;
import image.cdnopt.ViewWrapper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AliCompositeUrlTask extends AliUrlTask {
    public AliCompositeUrlTask(AdjustRequest adjustRequest, ViewWrapper viewWrapper) {
        super(adjustRequest, viewWrapper);
    }

    @Override // app.image.afts.task.AliUrlTask, app.image.afts.task.BaseUrlTask
    public DownloadHandle createDownloader(String savePath) {
        // Logs under the parent's tag, so its entries read as ImageAliUrlTask.
        Logger.D(AliUrlTask.logTag.tag, "createNetDownloader savepath=" + savePath, new Object[0]);
        // Only the factory type differs from the parent's createDownloader, and the callback is
        // again bound to downloaderManager.
        DownloadTaskFactory downloadTaskFactory = new DownloadTaskFactory(8, this.request, savePath);
        downloadTaskFactory.callback = new DownloadCallback(downloaderManager);
        return downloadTaskFactory.createTask();
    }

    @Override // app.image.afts.task.BaseUrlTask
    public boolean isAftsFlagOn() {
        return this.request.aftsFlag;
    }
}
