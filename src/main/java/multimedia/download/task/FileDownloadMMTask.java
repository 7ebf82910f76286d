/*
 * Runs one file download task. It skips requests already in the cache, then makes a new instance
 * of the first registered downloader that accepts the first request, and relays that downloader's
 * events to the task's own listeners. The task registers itself as the downloader's callback, so
 * every event passes through the handlers here. They update the status and sizes on the task
 * model, stop forwarding once the model shows status 2, and pass the event on to a
 * DownloadCallbackDispatcher. When a duplicate task is merged in, its listeners join that
 * dispatcher and its cache key joins copiedPaths, and the finished file is copied to each of those
 * keys.
 */
package multimedia.download.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.IOUtils;
import com.alipay.xmedia.common.biz.utils.PathUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;
import com.alipay.xmedia.serviceapi.task.APMTask;

import app.data.ImageUtils;
import app.file.task.FileTaskUtils;
import app.multimedia.download.AftsFileDownloader;
import app.multimedia.download.DefaultDownloader;
import app.multimedia.download.HttpFileDownloader;
import app.multimedia.download.NBNetDjangoDownloader;
import app.text.TextHelper;
import image.progress.RewindableBufferedInputStream;
import multimedia.callback.DownloadCallbackDispatcher;
import multimedia.callback.MultimediaReporter;
import multimedia.download.downloader.DownloadListenerHolder;
import multimedia.download.downloader.DownloadTaskInfo;
import multimedia.download.downloader.FileDownloader;
import multimedia.download.downloader.MultimediaDownloadTask;
import multimedia.response.DownloadRspExt;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FileDownloadMMTask extends FileTask implements DownloadListenerHolder, DownloadTaskInfo {

    public static final Logger LOG = ImageUtils.getTransferLogger().setTag("FileDownloadMMTask");

    /**
     * Save path built from the first request. When this task is merged into another, the surviving
     * task adds this key to its copiedPaths.
     */
    public final String cacheKey;

    /**
     * Cache keys of the tasks merged into this one. The set is synchronized, and
     * onDownloadFinished also locks it while iterating, so a merge cannot change it in the middle
     * of copying.
     */
    public final Set<String> copiedPaths = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Listeners this task forwards events to. It is declared as the interface type but is cast to
     * DownloadCallbackDispatcher wherever its listeners set is read.
     */
    public final MultimediaDownloadTask callbacks = new DownloadCallbackDispatcher();

    /**
     * cacheKey with ".dltmp" appended, for example "/c/a" becomes "/c/a.dltmp". It is set as the
     * model's dest path and returned by getDestPath.
     */
    public final String tempPath;

    /**
     * Set only when the task has exactly one request, so it stays null for a batch.
     */
    public String md5;

    public FileDownloadMMTask(Context context, List reqList, APMultimediaTaskModel model, APFileDownCallback callback) {
        super(context, reqList, model);
        callbacks.addCallback(callback);
        // reqList must hold at least one element, because get(0) throws on an empty list. The
        // first request alone decides cacheKey and tempPath.
        APFileReq req = (APFileReq)reqList.get(0);
        cacheKey = FileTaskUtils.generateSavePath(req);
        tempPath = TextHelper.buildTwoStrings(new StringBuilder(), cacheKey, ".dltmp");
        // The model's dest path points at the temporary file, not at cacheKey.
        model.setDestPath(tempPath);
        if (req != null && reqList.size() == 1) {
            md5 = req.getMd5();
        }
        setTag("FileDownloadMMTask");
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

    @Override
    public void addCallback(APFileDownCallback callback) {
        callbacks.addCallback(callback);
    }

    /**
     * 任务添加回调
     */
    @Override
    public void onAddTask() {
        MonitorLogHelper.recordAddTask(taskModel);
    }

    /**
     * 下载批量下载中回调
     */
    @Override
    public void onDownloadBatchProgress(APMultimediaTaskModel model, final int ix, final int count, long downloadByteSize, final long totalByteSize) {
        // Sizes are recorded even for a canceled task; only the forwarding below stops. A null
        // model is still forwarded to the listeners.
        if (model != null) {
            model.setCurrentSize(downloadByteSize);
            model.setTotalSize(totalByteSize);
        }

        // Status 2 is the value onStateChange writes once the task is canceled.
        if (model != null && 2 == model.getStatus()) {
            LOG.d("onDownloadBatchProgress cancel return ");
            return;
        }
        callbacks.onDownloadBatchProgress(model, ix, count, downloadByteSize, totalByteSize);
    }

    @Override
    public void onDownloadError(APMultimediaTaskModel model, APFileDownloadRsp rsp) {
        // rsp must be non-null. A request that asks for caching, or for caching on error, leaves
        // the task at status 3. Otherwise the task is released by its id, which needs a non-null
        // model. Listeners are told in every branch.
        APFileReq req = rsp.getFileReq();
        if (req == null) {
            setTaskStatus(model, 3);
        } else if (req.isNeedCache() || req.isCacheWhileError()) {
            setTaskStatus(model, 3);
        } else {
            releaseTask(model.getTaskId());
        }
        callbacks.onDownloadError(model, rsp);
    }

    /**
     * 下载完成回调
     */
    @Override
    public void onDownloadFinished(APMultimediaTaskModel model, APFileDownloadRsp rsp) {
        // Status 4 is set when there is no request or the request asks for caching; otherwise the
        // task is released. Unlike onDownloadError, this check does not look at isCacheWhileError.
        if (rsp.getFileReq() == null) {
            setTaskStatus(model, 4);
        } else if (rsp.getFileReq().isNeedCache()) {
            setTaskStatus(model, 4);
        } else {
            releaseTask(model.getTaskId());
        }
        //here copy Data
        if(rsp.getFileReq() != null){
            String destKey = model.getTaskId();
            String path = rsp.getFileReq().getSavePath();
            LOG.d(TextHelper.buildFourStrings("copyFileAfterDownload ", destKey, ", originalPath: ", path));
            if (!TextUtils.isEmpty(destKey) && !TextUtils.isEmpty(path)) {
                synchronized (copiedPaths) {
                    if (!copiedPaths.isEmpty()) {
                        RewindableBufferedInputStream inputStream = null;
                        for (String its : copiedPaths) {
                            LOG.p("copyFileAfterDownload, path: " + its);
                            if (!TextUtils.isEmpty(its) && !its.equalsIgnoreCase(path)) {
                                LOG.d("copyFileAfterDownload, copy file to: " + its);
                                try {
                                    inputStream = new RewindableBufferedInputStream(new FileInputStream(path));
                                    // 从头开始
                                    inputStream.rewind();
                                    File dstFile = new File(its);
                                    // 创建目录
                                    File dir = dstFile.getParentFile();
                                    // A failed mkdirs throws here, so the catch below logs it and
                                    // moves on to the next key.
                                    if (!dir.exists() && !dir.mkdirs()) {
                                        throw new RuntimeException("Couldn't create dir: " + dir);
                                    }
                                    // 完成copy
                                    XFileUtils.copyFile(inputStream, dstFile);
                                } catch (Throwable e) {
                                    LOG.e(e, "");
                                    // A failed copy is logged and skipped, so the remaining copies
                                    // still run and listeners still get onDownloadFinished.
                                    continue;
                                } finally {
                                    IOUtils.closeQuietly(inputStream);
                                }
                            }
                        }
                    }
                }
            }

        }
        // Listeners are called only after every copy is done, so a listener of a merged task is
        // notified once its copy exists.
        callbacks.onDownloadFinished(model, rsp);
    }

    /**
     * 下载进度回调
     */
    @Override
    public void onDownloadProgress(APMultimediaTaskModel model, final int ix, final long downloadByteSize, final long totalByteSize) {
        if (model != null) {
            model.setCurrentSize(downloadByteSize);
            model.setTotalSize(totalByteSize);
        }
        if (model != null && 2 == model.getStatus()) {
            LOG.d("onDownloadProgress cancel return ");
            return;
        }
        callbacks.onDownloadProgress(model, ix, downloadByteSize, totalByteSize);
    }

    /**
     * 下载开始回调
     */
    @Override
    public void onDownloadStart(APMultimediaTaskModel model) {
        // A canceled task sends no start event and keeps status 2; otherwise the status becomes 1.
        // The model must be non-null.
        if (2 == model.getStatus()) {
            LOG.d("onDownloadStart cancel return ");
            return;
        }
        setTaskStatus(model, 1);
        callbacks.onDownloadStart(model);
    }

    @Override
    public void onMergeTask(APMTask params) {
        // Folds a duplicate task into this one. Its listeners join this dispatcher, it is pointed
        // at this task's model, and its cache key goes into copiedPaths so that onDownloadFinished
        // copies the file there. Other APMTask types are ignored.
        if (params instanceof FileDownloadMMTask) {

            FileDownloadMMTask fileDownloadMMTask = (FileDownloadMMTask) params;
            // merge callbacks
            DownloadCallbackDispatcher dispatcher = (DownloadCallbackDispatcher) callbacks;
            MultimediaDownloadTask otherCallbacks = fileDownloadMMTask.callbacks;
            if (otherCallbacks != null) {
                DownloadCallbackDispatcher other = (DownloadCallbackDispatcher) otherCallbacks;
                Set<APFileDownCallback> otherListeners;
                synchronized (other.listeners) {
                    otherListeners = other.listeners;
                }
                if (otherListeners != null) {
                    Set<APFileDownCallback> toMerge;
                    synchronized (other.listeners) {
                        toMerge = other.listeners;
                    }
                    if (toMerge != null) {
                        // Locks the listeners set while adding, the same lock that hasCallbacks
                        // and getCallbackName take.
                        synchronized (dispatcher.listeners) {
                            dispatcher.listeners.addAll(toMerge);
                        }
                    }
                }
            }
            // Sharing the model means the status and size updates made here are also seen through
            // the merged task.
            fileDownloadMMTask.taskModel=taskModel;
            copiedPaths.add(fileDownloadMMTask.cacheKey);
        }
    }
    
    @Override
    public void cancel() {
        super.cancel();
        // downloader is null before startMatchedDownloader runs, or when no downloader matched; in
        // that case only the base task is canceled.
        if (downloader != null) {
            downloader.cancel();
        }

    }

    @Override
    public String getCallbackName() {
        // Returns the class name of the first listener the set's iterator yields, or null when
        // there are no listeners.
        DownloadCallbackDispatcher dispatcher = (DownloadCallbackDispatcher) callbacks;
        synchronized (dispatcher.listeners) {
            String name = null;
            if (!dispatcher.listeners.isEmpty()) {
                APFileDownCallback callback = dispatcher.listeners.iterator().next();
                if (callback != null) {
                    name = callback.getClass().getName();
                }
            }
            return name;
        }
    }

    @Override
    public String getMd5() {

        return md5;
    }

    /**
     * get target path
     */
    @Override
    public String getDestPath() {
        return tempPath;
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public void removeCallback(APFileDownCallback callback) {
        callbacks.removeCallback(callback);
    }

    @Override
    public boolean hasCallbacks() {
        // downloadSync sends its final finished or error event only when this returns true.
        DownloadCallbackDispatcher dispatcher = (DownloadCallbackDispatcher) callbacks;
        boolean empty;
        synchronized (dispatcher.listeners) {
            empty = dispatcher.listeners.isEmpty();
        }
        return !empty;
    }

    @Override
    public void onStateChange(int newState) {
        // Any state change on a canceled task writes status 2, the value the start and progress
        // handlers check before they stop forwarding.
        if (isCanceled()) {
            taskModel.setStatus(2);
        }
    }

    /**
     * The instance made for the matched downloader. cancel uses it, and it stays null when nothing
     * matched.
     */
    public FileDownloader downloader;
    /**
     * Tests each registered downloader against the first request and stops at the first match. The
     * registered object is used only for matching; a new instance of its class is created and runs
     * for this task.
     */
    public final void startMatchedDownloader(final List<APFileReq> fileReqs, final List<APFileReq> reqs, final DownloadRspExt downloadRsp) {
        APFileReq req = fileReqs.get(0);
        DownloaderManager manager = DownloaderManager.getInstance();
        FileDownloader d = null;
        Bundle args = new Bundle();
        // Matchers receive the number of uncached requests under the key extra_no_cache_size.
        args.putInt("extra_no_cache_size", reqs.size());
        boolean matched = false;
        synchronized (manager.downloaders) {
            for (FileDownloader candidate : manager.downloaders) {
                if (candidate != null && candidate.matches(req, args)) {
                    DownloaderManager.LOG.d("matchDownloader success name:" + candidate.getMatcherName());
                    // 为匹配到的下载器新建实例
                    d = (FileDownloader) FileTaskUtils.createInstance(candidate.getClass());
                    matched = true;
                    break;
                }
            }
        }
        if (!matched) {
            DownloaderManager.LOG.d("matchDownloader failed");
        }
        downloader = d;
        // The task is attached and registered as the callback before startDownload, so even the
        // first events reach this task's handlers. If nothing matched, no download starts.
        if(d!=null){
            d.attachTask(this);
            downloader.addCallback(this);
            downloader.startDownload(fileReqs ,reqs, downloadRsp);
        }
    }

    @Override
    public Object taskRun() {
        return execute();
    }

    static{
        try {
            DownloaderManager.getInstance().registry(new HttpFileDownloader());
            DownloaderManager.SingletonHolder.INSTANCE.registry(new AftsFileDownloader());
            DownloaderManager.SingletonHolder.INSTANCE.registry(new NBNetDjangoDownloader());
            DownloaderManager.SingletonHolder.INSTANCE.registry(new DefaultDownloader());
        } catch (Throwable e) {
            LOG.e(e ,"init >");
        }
    }

    /**
     * Returns the requests that have no cache file. For a cached request it either points the
     * request's save path at the cache file or, if the caller set a save path, copies the cache
     * file there. For example, three requests with one cached give a list of two.
     */
    public static List filterUncached(final List reqList){
        List al = new ArrayList();
        for(APFileReq req:(List<APFileReq>) reqList) {
            //check cache
            String cachePath = FileTaskUtils.checkCacheFile(req);
            // Preload hits are reported as "0" when served from the cache and as "1" when the file
            // must come from the network.
            String isNetWork = "1";
            if (!TextUtils.isEmpty(cachePath)) {
                isNetWork = "0";
                if (TextUtils.isEmpty(req.getSavePath())) {
                    req.setSavePath(cachePath);
                } else {
                    FileTaskUtils.copyFile(cachePath, req.getSavePath());
                }
            } else {
                al.add(req);
            }
            if(PathUtils.isPreloadNeedReport(req.businessId, req.getCloudId()) ) {
                MultimediaReporter.reportPreloadHit(isNetWork, req);
            }
        }
        return al;
    }

    /**
     * 执行
     */
    @Override
    public APFileDownloadRsp execute() {
        try {
            LOG.d("FileDownloadMMTask taskRun start");
            // A non-null result from the base execute means the task must not proceed: it is
            // wrapped, reported through onDownloadError and returned without downloading.
            // Exceptions are logged and give null.
            APFileRsp rsp = super.execute();
            if (rsp != null) {
                APFileDownloadRsp rs = new APFileDownloadRsp();
                rs.setRetCode(rsp.getRetCode());
                rs.setMsg(rsp.getMsg());
                rs.setFileReq((APFileReq) fileReqs.get(0));
                onDownloadError(taskModel, rs);
                return rs;
            }

            return downloadSync(fileReqs);
        } catch (Exception e) {
            LOG.e(e,"");
        }
        LOG.d("taskRun end");
        return null;
    }

    public APFileDownloadRsp downloadSync(List<APFileReq> fileReqs) {
        LOG.d("downloadSync start req size =  " + fileReqs.size() + ";cur thread id: " + Thread.currentThread().getId());

        DownloadRspExt downloadRsp = new DownloadRspExt();
        try {
            // prepare and the start event run before the cache filter, so listeners see a start
            // even when every file comes from the cache.
            prepare();
            onDownloadStart(taskModel);

            //过滤已缓存
            List<APFileReq> reqs = filterUncached(fileReqs);
            // When every file is cached, the response is success with code 0 and no downloader is
            // matched.
            if (reqs.isEmpty()) {
                downloadRsp.setRetCode(0);
                downloadRsp.setMsg("down complete from cache");
                downloadRsp.setFileReq(fileReqs.get(0));
            } else {
                FileTaskUtils.isCacheDisabled();
                //check match
                startMatchedDownloader(fileReqs, reqs, downloadRsp);
            }
        } catch(RuntimeException e){
            // The cancel message maps to code 5, and every other runtime error maps to code 1.
            if ("multimedia_file_task_canceled".equals(e.getMessage())) {
                downloadRsp.setRetCode(5);
                downloadRsp.setMsg(e.getMessage());
            } else {
                LOG.e(e,"");
                downloadRsp.setRetCode(1);
                downloadRsp.setMsg(e.getMessage());
            }
        } catch (Exception e) {
            LOG.e(e,"");
            downloadRsp.setRetCode(1);
            downloadRsp.setMsg(e.getMessage());
        }
        // A cancel seen at the end overrides any earlier result with code 5. For example, a
        // response already set to 0 is reported as canceled once the model reaches status 2.
        if (isCanceled()
                || 2 == taskModel.getStatus()
                || 5 == taskModel.getStatus()) {
            downloadRsp.setRetCode(5);
            downloadRsp.setMsg("multimedia_file_task_canceled");
        }

        // Falls back to the first request, so whoever reads the response always gets a request.
        if (downloadRsp.getFileReq() == null) {
            downloadRsp.setFileReq(fileReqs.get(0));
        }

        if (hasCallbacks()) {
            // Code 0 is reported as finished and any other code as an error, which also applies
            // the status or release rules of those handlers.
            if (downloadRsp.getRetCode() == 0) {
                onDownloadFinished(taskModel, downloadRsp);
            } else {
                onDownloadError(taskModel, downloadRsp);
            }
        }

        return downloadRsp;
    }

}
