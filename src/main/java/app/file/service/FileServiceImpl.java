/*
 * Runs file uploads, downloads, decryption and cache lookups for callers. Each transfer call wraps
 * its input in an APFileReq, gets a task model and hands a FileTask to the shared
 * FileTaskManager's queue; the sync variants then block on the returned Future. Status, cancel and
 * callback calls find tasks by task id, either in the manager's queue or in its model cache, and
 * the cloud-id variants first derive that id through FileTaskUtils. Cache queries check disk paths
 * built from the cloud id, and queryCacheFile also reads and fills an in-memory result cache.
 * Every caller shares the one instance built by SingletonHolder.
 */
package app.file.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.IFileService;
import com.alipay.android.phone.mobilecommon.multimedia.file.APDecryptCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheRecord;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APDecryptReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.cache.CacheDirUtils;
import com.alipay.xmedia.apmutils.config.QueryCacheConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.thread.TaskService;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;
import com.alipay.xmedia.serviceapi.task.APMTask;

import app.data.ImageUtils;
import app.file.task.DecryptTask;
import app.file.task.FileSecurityTool;
import app.file.task.FileTaskManager;
import app.file.task.FileTaskUtils;
import app.file.task.QueryFileCacheManager;
import app.nbnet.config.ConfigProvider;
import multimedia.download.downloader.CloudLoadTask;
import multimedia.download.task.LoadTask;
import multimedia.download.task.FileDownloadTask;
import multimedia.download.task.FileTask;
import multimedia.download.task.FileTaskFactory;
import multimedia.upload.uploader.UploadTask;
import multimedia.url.UrlRequest;
import multimedia.url.UrlUtils;
import multimedia.url.builder.UrlDispatcher;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FileServiceImpl implements IFileService {

    /**
     * Application context taken at construction; the manager's own context, not this one, is
     * passed to the task factory.
     */
    public Context context;

    /**
     * Process-wide FileTaskManager shared with any other holder of FileTaskManager.instance; every
     * transfer, status and cancel call goes through it.
     */
    public FileTaskManager manager;

    /**
     * Handed to each DecryptTask submitted by decryptFile.
     */
    public FileSecurityTool securityTool;

    /**
     * The instance is built when this holder class is first initialized, so the private
     * constructor runs once and only on first access.
     */
    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static class SingletonHolder {
        /** 单例对象 */
        public static FileServiceImpl instance = new FileServiceImpl();
    }

    private FileServiceImpl() {
        context = AppUtils.getApplicationContext();
        // lazily create the shared task manager
        if (FileTaskManager.instance == null) {
            // Double-checked locking on the class object, so that concurrent first calls create a
            // single FileTaskManager; the outer check skips the lock once the instance is set.
            synchronized (FileTaskManager.class) {
                if (FileTaskManager.instance == null) {
                    FileTaskManager.instance = new FileTaskManager(context);
                }
            }
        }
        manager = FileTaskManager.instance;
        securityTool = new FileSecurityTool(context);
    }
    
    /**
     * Replaces a save path that the local-id service recognizes with the decoded file path; a null
     * request or an ordinary path is left as is.
     */
    public final void resolveSavePath(APFileReq request) {
        if (request != null && UrlUtils.getLocalIdService().isLocalIdRes(request.getSavePath())){
            //localid -> path
            request.setSavePath(UrlUtils.getLocalIdService().decodeToPath(request.getSavePath()));
        }
    }

    @Override
    public APMultimediaTaskModel upLoad(String filePath, APFileUploadCallback callback, String bizType) {
        // Builds a request holding only the file path and delegates to the request overload.
        APFileReq request = new APFileReq();
        request.setSavePath(filePath);
        request.businessId = bizType;
        // A null or empty bizType becomes "mm_other", e.g. upLoad(path, cb, "") queues under
        // business id "mm_other".
        request.businessId = TextUtils.isEmpty(request.businessId) ? "mm_other" : request.businessId;
        resolveSavePath(request);
        return upLoad(request, callback, request.businessId);
    }


    @Override
    public APMultimediaTaskModel upLoad(APFileReq request, APFileUploadCallback callback, String bizType) {
        // Queues an upload and returns its task model without waiting; returns null when
        // isInvalidUploadReq rejects the request, in which case no task is created.
        resolveSavePath(request);
        // Unlike the string overloads, bizType is copied without a default, so null stays null
        // here.
        request.businessId = bizType;
        APMultimediaTaskModel model = null;
        FileTaskManager.logger.d("upLoad " + request);
        // The request is prepared before validation, so the check sees the prepared fields.
        FileTaskUtils.prepareUploadReq(request);
        if (!FileTaskManager.isInvalidUploadReq(request, callback)) {
            APMultimediaTaskModel taskModel = FileTaskManager.createTaskModel("file_up_", request);
            FileTask task = FileTaskFactory.createUploadTask(manager.context, request, taskModel, callback);
            manager.taskManager.addTask(task);
            model = task.taskModel;
        }
        return model;
    }
    
    @Override
    public APFileUploadRsp upLoadSync(APFileReq request, APFileUploadCallback callback, String bizType) {
        resolveSavePath(request);
        request.businessId = bizType;
        APFileUploadRsp result = null;
        FileTaskManager.logger.d("upLoadSync " + request);
        FileTaskUtils.prepareUploadReq(request);
        if (!FileTaskManager.isInvalidUploadReq(request, callback)) {
            // Created up front so that the catch blocks have an object to put error codes on; on
            // success it is replaced by the Future's value.
            result = new APFileUploadRsp();
            APMultimediaTaskModel taskModel = FileTaskManager.createTaskModel("file_up_", request);
            // cLock is set only on this synchronous path; the async upLoad leaves the model's flag
            // as createTaskModel built it.
            taskModel.cLock = true;
            FileTask task = FileTaskFactory.createUploadTask(manager.context, request, taskModel, callback);
            try {
                result = (APFileUploadRsp) manager.taskManager.addTask(task).get();
            } catch (InterruptedException exp) {
                FileTaskManager.logger.e(exp, "upLoadSync InterruptedException");
                // Error codes: 5 when the wait is interrupted, 1 for anything else, such as an
                // ExecutionException from the task or a failed cast.
                result.setRetCode(5);
                result.setMsg(exp.getMessage());
            } catch (Exception exp) {
                FileTaskManager.logger.e(exp, "upLoadSync ExecutionException");
                result.setRetCode(1);
                result.setMsg(exp.getMessage());
            }
        }
        return result;
    }

    @Override
    public APMultimediaTaskModel downLoad(String cloudId, APFileDownCallback callback, String bizType) {
        APFileReq request = new APFileReq();
        request.setCloudId(cloudId);
        request.businessId = bizType;
        request.businessId = TextUtils.isEmpty(request.businessId) ? "mm_other" : request.businessId;
        return downLoad(request, callback, request.businessId);
    }

    @Override
    public APMultimediaTaskModel downLoad(String cloudId, String savePath, APFileDownCallback callback, String bizType) {
        APFileReq request = new APFileReq();
        request.setCloudId(cloudId);
        request.setSavePath(savePath);
        request.businessId = bizType;
        request.businessId = TextUtils.isEmpty(request.businessId) ? "mm_other" : request.businessId;
        return downLoad(request, callback, request.businessId);
    }


    @Override
    public APMultimediaTaskModel downLoad(APFileReq request, APFileDownCallback callback, String bizType) {
        request.businessId = bizType;
        APMultimediaTaskModel model = null;
        FileTaskManager.logger.d("downLoad " + request + ", callback: " + callback);
        if (!manager.checkDownloadCache(request, callback, null)) {
            FileTask task = manager.createDownloadTask(request, callback);
            manager.taskManager.addTask(task);
            model = task.taskModel;
        }
        return model;
    }
    
    
    @Override
    public APFileDownloadRsp downLoadSync(APFileReq request, APFileDownCallback callback, String bizType) {
        request.businessId = bizType;
        FileTaskManager.logger.d("downLoadSync " + request + ", callback: " + callback);
        APFileDownloadRsp result = new APFileDownloadRsp();
        if (!manager.checkDownloadCache(request, callback, result)) {
            FileTask task = manager.createDownloadTask(request, callback);
            try {
                result = (APFileDownloadRsp) manager.taskManager.addTask(task).get();
            } catch (InterruptedException exp) {
                FileTaskManager.logger.e(exp, "downLoadSync InterruptedException");
                result.setRetCode(5);
                result.setMsg(exp.getMessage());
            } catch (Exception exp) {
                FileTaskManager.logger.e(exp, "downLoadSync ExecutionException");
                result.setRetCode(1);
                result.setMsg(exp.getMessage());
            }
        }
        return result;
    }
    
    @Override
    public APFileDownloadRsp downloadOffline(APFileReq request){
        ArrayList<APFileReq> requests = new ArrayList<>();
        requests.add(request);
        APMultimediaTaskModel taskModel = FileTaskManager.createTaskModel("file_dl_", request);
        FileTask task = FileTaskFactory.createDownloadTask(manager.context, requests, taskModel);
        APFileDownloadRsp result;
        try {
            // The cast assumes the factory returns a FileDownloadTask; a ClassCastException would
            // land in the catch below with retCode 1.
            result = ((FileDownloadTask) task).syncDownload();
        } catch (Exception exp) {
            FileTaskManager.logger.e(exp, "downloadOffline exception");
            result = new APFileDownloadRsp();
            result.setRetCode(1);
            result.setMsg(exp.getMessage());
        }
        return result;
    }

    @Override
    public String getCacheFileNameByKey(String key) {
        return CacheDirUtils.getCacheFileNameByKey(key);
    }
    
    @Override
    public boolean deleteFileCache(String id) {
        if (!TextUtils.isEmpty(id)) {
            try {
                String downloadTaskId = FileTaskUtils.getDownloadTaskId(id);
                String uploadTaskId = FileTaskUtils.getUploadTaskId(id);
                manager.cancel(downloadTaskId);
                manager.cancel(uploadTaskId);
                manager.taskModelCache.remove(downloadTaskId);
                manager.taskModelCache.remove(uploadTaskId);
                APFileReq request = new APFileReq();
                request.setCloudId(id);
                FileTaskUtils.logger.d("removeCacheFile req: " + request);
                if (!TextUtils.isEmpty(request.getCloudId())) {
                    ImageUtils.getDiskCache().remove(request.getCloudId());
                }
            } catch (Exception exp) {
                FileTaskManager.logger.e(exp, "deleteFileCache exception");
            }
        }
    	return false;
    }


    @Override
    public APMultimediaTaskModel getLoadTaskStatus(String taskId) {
        return manager.taskModelCache.get(taskId);
    }

    @Override
    public APMultimediaTaskModel getLoadTaskStatusByCloudId(String cloudId) {
        String downloadTaskId = FileTaskUtils.getDownloadTaskId(cloudId);
        APMultimediaTaskModel model = manager.getTaskModel(downloadTaskId);
        FileTaskManager.logger.d("getLoadTaskStatusByCloudId " + cloudId + " downloadTaskId=" + downloadTaskId
                + "  model=null?" + (model == null));
        return model;
    }

    @Override
    public APMultimediaTaskModel getTaskStatusByCloudId(String cloudId) {
        APMultimediaTaskModel model = null;
        String downloadTaskId = FileTaskUtils.getDownloadTaskId(cloudId);
        if (!TextUtils.isEmpty(downloadTaskId)) {
            APMTask task = manager.taskManager.getTask(downloadTaskId);
            if (task instanceof CloudLoadTask) {
                model = ((CloudLoadTask) task).getTaskModel();
            }
        }
        return model;
    }

    @Override
    public APMultimediaTaskModel getUpTaskStatus(String taskId) {
        return manager.taskModelCache.get(taskId);
    }

    @Override
    public APMultimediaTaskModel getUpTaskStatusByCloudId(String cloudId) {
        FileTaskManager.logger.d("getLoadTaskStatusByCloudId " + cloudId);
        return manager.getTaskModel(FileTaskUtils.getUploadTaskId(cloudId));
    }

    @Override
    public void cancelLoad(String taskId) {
        FileTaskManager.logger.d("cancelLoad " + taskId);
        manager.cancel(taskId);
    }

    @Override
    public void cancelUp(String taskId) {
        FileTaskManager.logger.d("cancelUp " + taskId);
        manager.cancel(taskId);

    }

    @Override
    public void registeLoadCallBack(String taskId, APFileDownCallback callback) {
        if (taskId != null && callback != null) {
            APMTask task = manager.taskManager.getTask(taskId);
            if (task != null) {
                if (task.getState() == 2 || task.getState() == 3) {
                    throw new IllegalStateException("MMTask is already canceled or finished");
                }
                if (task instanceof LoadTask) {
                    ((LoadTask) task).addCallback(callback);
                }
            }
        } else {
            FileTaskManager.logger.d("registeLoadCallback " + taskId);
        }

    }

    @Override
    public void unregisteLoadCallBack(String taskId, APFileDownCallback callback) {
        if (taskId == null) {
            FileTaskManager.logger.d("registeLoadCallback is null");
        } else {
            APMTask task = manager.taskManager.getTask(taskId);
            if (task != null && task instanceof LoadTask) {
                ((LoadTask) task).removeCallback(callback);
            }
        }
    }

    @Override
    public void registeUpCallBack(String taskId, APFileUploadCallback callback) {
        if (!TextUtils.isEmpty(taskId) && callback != null) {
            APMTask task = manager.taskManager.getTask(taskId);
            if (task != null) {
                if (task.getState() == 2 || task.getState() == 3) {
                    throw new IllegalStateException("MMTask is already canceled or finished");
                }
                if (task instanceof UploadTask) {
                    ((UploadTask) task).addCallback(callback);
                }
            }
        } else {
            FileTaskManager.logger.d("registeUpCallBack id=" + taskId);
        }

    }

    @Override
    public void unregisteUpCallBack(String taskId, APFileUploadCallback callback) {
        if (TextUtils.isEmpty(taskId)) {
            FileTaskManager.logger.d("unregisteUpCallBack id=null");
        } else {
            APMTask task = manager.taskManager.getTask(taskId);
            if (task != null && task instanceof UploadTask) {
                ((UploadTask) task).removeCallback(callback);
            }
        }
    }

    @Override
    public void decryptFile(APDecryptReq req, APDecryptCallback callback) {
        if (req == null) {
            FileSecurityTool.logger.d("processDecryptReq req == null ~~~");
        } else {
            FileSecurityTool.logger.d("FileSecurityTool",
                    "processDecryptReq.cloudid=" + req.cloudId + ",sourceFilePath=" + req.sourceFilePath
                    + ",destFilePath=" + req.destFilePath);
            TaskService.INS.commonExecutor().submit(new DecryptTask(securityTool, req, callback));
        }
    }
    
    @Override
    public APFileQueryResult queryEncryptCacheFile(String cloudId) {
        APFileQueryResult result = new APFileQueryResult();
        if (!TextUtils.isEmpty(cloudId)) {
            String path = ImageUtils.getDiskCache().genPathByKey(cloudId) + ".enc";
            result.success = XFileUtils.checkFile(path);
            result.path = result.success ? path : null;
        } else {
            result.success = false;
            result.path = null;
        }
        return result;
    }
    
    @Override
    public APFileQueryResult queryTempFile(String cloudId){
        APFileQueryResult result = new APFileQueryResult();
        if (!TextUtils.isEmpty(cloudId)) {
            String path = FileTaskUtils.getTempFilePath(cloudId);
            result.success = XFileUtils.checkFile(path);
            result.path = result.success ? path : null;
            if (!result.success) {
                Logger.D("FileServiceImpl", "queryCacheFile fail,id=" + cloudId + ";path=" + path);
            }
        } else {
            result.success = false;
            result.path = null;
        }
        return result;
    }

    @Override
	public int saveToCache(APCacheReq request) {
		return FileTaskUtils.saveToCache(request);
	}

	@Override
	public APCacheRecord queryCacheRecord(String cloudId) {
		return FileTaskUtils.queryCacheRecord(cloudId); 
	}

    @Override
    public String buildUrl(String id, Bundle extra) {
        UrlRequest request = new UrlRequest(0);
        if(extra != null){
            try{
                String bizId = extra.getString("bizId", "biz_file");
                request.setBizId(bizId);
                if(extra.containsKey("expireTime")) {
                    request.tokenExpireTime = extra.getInt("expireTime");
                }
            }catch(Throwable exp){
                Logger.D("FileServiceImpl", "buildUrl bizId id=" + id + ";exp=" + exp);
            }
        }

        return UrlDispatcher.getInstance().resolveOptions(id, request);
    }


    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static class ResultHolder{
    	public APFileQueryResult result = null;
    }

    @Override
    public APFileQueryResult queryCacheFile(final String cloudId) {
    	
    	APFileQueryResult result = null;
    	if(TextUtils.isEmpty(cloudId) || ConfigProvider.getInstance().getFileSwitch()){
    		result =new APFileQueryResult();
    		result.success = false;
    		result.path = null;
    	}else{
    		QueryFileCacheManager cacheManager = QueryFileCacheManager.getInstance();
    		APFileQueryResult cachedResult = null;
    		// the in-memory cache is only read on the main thread
    		if (new QueryCacheConf().getQueryFileSwitch() && AppUtils.inMainLooper()) {
    			cachedResult = cacheManager.cache.get(cloudId);
    		}
    		if(cachedResult != null && cachedResult.success){
    			return cachedResult;
    		}
    		result = new APFileQueryResult();
    		final String path;
    		final ResultHolder holder =new ResultHolder();
    		// holder.result and result are the same object, so the fields the callable sets are
    		// the ones returned below.
    		holder.result = result;
    		if(new QueryCacheConf().getFileTimeoutSwitch()){
    			Future<Boolean> future =TaskService.INS.commonExecutor().submit(new Callable<Boolean>() {
    				@Override
    				public Boolean call() {
    					String path = ImageUtils.getDiskCache().genPathByKey(cloudId);
    					holder.result.success = XFileUtils.checkFile(path);
    	    			holder.result.path = holder.result.success ? path : null;
    	    			Logger.P("FileServiceImpl", "queryCacheFile async ret=" + holder.result.toString() + ";id=" + cloudId);
    					return true;
    				}
    			});
    			try{
    				// Waits at most queryTimeout milliseconds; a timeout or failure is logged and
    				// result keeps whatever fields are set at that moment. The callable may still
    				// finish later and update the same object.
    				future.get(new QueryCacheConf().queryTimeout, TimeUnit.MILLISECONDS);
    			}catch(Exception exp){
                    Logger.E("FileServiceImpl", exp, "queryCacheFile exp url: " + cloudId);
    			}
    			// The checked path is local to the callable, so the failure log below prints an
    			// empty path on this branch.
    			path="";
    		}else{
    			path = ImageUtils.getDiskCache().genPathByKey(cloudId);
    			result.success = XFileUtils.checkFile(path);
    			result.path = result.success ? path : null;
    		}
    		if(!result.success){
    			Logger.D("FileServiceImpl", "queryCacheFile fail,id=" + cloudId + ";path=" + path);
    		}
    	}
    	//save cache
    	if (result.success) {
    		QueryFileCacheManager cacheManager = QueryFileCacheManager.getInstance();
    		if (!TextUtils.isEmpty(cloudId) && ConfigProvider.getInstance().getQueryFileSwitch()) {
    			Logger.P("QueryFileCacheManager", "put file query key=" + cloudId + ";result=" + result.path);
    			cacheManager.cache.put(cloudId, result);
    		}
    	}
    	return result;


    }
}
