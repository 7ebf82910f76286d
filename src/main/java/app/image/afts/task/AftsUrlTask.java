/*
 * Downloads AFTS images. The constructor marks the request as using an AFTS URL and prepares it.
 * When the URL is AFTS and the config switch is on, it also replaces taskId with the cache key
 * string. createDownloader builds a type-1 download task whose callback is tied to
 * downloaderManager. getTaskKey resolves the request's cache key through the shared cache
 * observer. isAftsFlagOn reports the request's own aftsFlag.
 */
package app.image.afts.task;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.cache.twoqueues.CacheKeyResolver;
import app.cache.twoqueues.ServiceLocator;
import app.image.upload.AdjustRequest;
import app.multimedia.cache.api.CacheObserver;
import app.multimedia.config.GlobalConfig;
import app.net.download.task.DownloadCallback;
import app.net.download.task.DownloadHandle;
import app.net.download.task.DownloadTaskFactory;
import audio.focus.FocusHelper;
import audio.focus.FocusLogTag;
import image.cdnopt.ViewWrapper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AftsUrlTask extends BaseUrlTask {
    public static final FocusLogTag logTag = FocusLogTag.of("ImageAftsUrlTask");

    public AftsUrlTask(AdjustRequest adjustRequest, ViewWrapper viewWrapper) {
        super(adjustRequest, viewWrapper);
        setTag("ImageAftsUrlTask");
        this.request.usingAftsUrl = true;
        // prepare() runs before request.url and cacheKey are read by the check below.
        this.request.prepare();
        if (FocusHelper.isAftsUrl(this.request.url) && GlobalConfig.getInstance().getAftsLinkConf().checkChangeAtfsTaskId()) {
            // Otherwise taskId keeps whatever value the request already had.
            this.request.taskId = this.request.cacheKey.getCacheKey();
            Logger.D(logTag.tag, "changeTaskId taskid=" + this.request.taskId, new Object[0]);
        }
    }

    @Override // app.image.afts.task.BaseUrlTask
    public DownloadHandle createDownloader(String savePath) {
        Logger.D(logTag.tag, "createNetDownloader savepath=" + savePath, new Object[0]);
        DownloadTaskFactory downloadTaskFactory = new DownloadTaskFactory(1, this.request, savePath);
        downloadTaskFactory.callback = new DownloadCallback(downloaderManager);
        return downloadTaskFactory.createTask();
    }

    @Override // app.image.afts.task.BaseUrlTask
    public String getTaskKey() {
        CacheObserver cacheObserver = ServiceLocator.getCacheObserver();
        // The cast requires that the observer from ServiceLocator also implements
        // CacheKeyResolver; if it does not, a ClassCastException is thrown.
        return ((CacheKeyResolver) cacheObserver).resolveCacheKey(this.request.cacheKey.getCacheKey());
    }

    @Override // app.image.afts.task.BaseUrlTask
    public boolean isAftsFlagOn() {
        return this.request.aftsFlag;
    }
}
