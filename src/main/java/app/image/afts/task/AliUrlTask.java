/*
 * URL task that AftsLinkTask creates for hosts passing the CDN support check. The constructor
 * always sets taskId to the cache key string. createDownloader builds a type-7 download task with
 * a callback on downloaderManager. getTaskKey resolves the cache key through the shared cache
 * observer.
 */
package app.image.afts.task;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.cache.twoqueues.CacheKeyResolver;
import app.cache.twoqueues.ServiceLocator;
import app.image.upload.AdjustRequest;
import app.multimedia.cache.api.CacheObserver;
import app.net.download.task.DownloadCallback;
import app.net.download.task.DownloadHandle;
import app.net.download.task.DownloadTaskFactory;
import audio.focus.FocusLogTag;
import image.cdnopt.ViewWrapper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AliUrlTask extends BaseUrlTask {
    public static final FocusLogTag logTag = FocusLogTag.of("ImageAliUrlTask");

    public AliUrlTask(AdjustRequest adjustRequest, ViewWrapper viewWrapper) {
        super(adjustRequest, viewWrapper);
        setTag("ImageAliUrlTask");
        // This runs on every construction, unlike AftsUrlTask, which swaps the task id only for
        // AFTS URLs when its switch is on.
        this.request.taskId = this.request.cacheKey.getCacheKey();
        Logger.D(logTag.tag, "changeTaskId taskid=" + this.request.taskId, new Object[0]);
    }

    @Override // app.image.afts.task.BaseUrlTask
    public DownloadHandle createDownloader(String savePath) {
        Logger.D(logTag.tag, "createNetDownloader savepath=" + savePath, new Object[0]);
        DownloadTaskFactory downloadTaskFactory = new DownloadTaskFactory(7, this.request, savePath);
        downloadTaskFactory.callback = new DownloadCallback(downloaderManager);
        return downloadTaskFactory.createTask();
    }

    @Override // app.image.afts.task.BaseUrlTask
    public String getTaskKey() {
        CacheObserver cacheObserver = ServiceLocator.getCacheObserver();
        // The cast requires the ServiceLocator observer to implement CacheKeyResolver, or a
        // ClassCastException is thrown.
        return ((CacheKeyResolver) cacheObserver).resolveCacheKey(this.request.cacheKey.getCacheKey());
    }
}
