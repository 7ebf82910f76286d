/*
 * Static helpers for file transfer that map a request's cloud id to a disk-cache path, check
 * cached copies by MD5, copy files into the cache and register them, and reuse earlier upload
 * results keyed by file MD5. getCachePath is the common path rule behind checkCacheFile,
 * addToCache and generateSavePath, and it also creates the parent directory. Several helpers write
 * back into the passed APFileReq (save path, cloud id), so callers get results through the request
 * as well as the return value. Each cache registration through getDiskCache().save happens only
 * after a copy succeeds, or in addToCache when the file already lies at its cache path.
 */
package app.file.task;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheRecord;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.api.disk.model.FileCacheModel;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.security.SecurityManager;
import com.alipay.xmedia.common.biz.utils.AESUtils;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.IOUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;
import com.alipay.xmedia.common.biz.utils.PathUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import app.upload.response.FileInfo;
import app.upload.response.FileUpResp;
import app.nbnet.config.ConfigProvider;
import app.file.upload.store.UploadResultStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

import static media.service.core.util.MediaServices.getDiskCache;
import static media.service.core.util.MediaServices.getTransferLogger;

@MpaasClassInfo(Level = "product", Product = ":android-phone-mobilecommon-multimediabiz", ExportJarName = "unknown")
public class FileTaskUtils {
    public static final Logger logger = getTransferLogger().setTag("FileTaskUtils");

    /**
     * Copies each field of the cache entry into a public record. Returns null when the cache has
     * no entry for the id, so callers must check for null.
     */
    public static APCacheRecord queryCacheRecord(final String cloudId) {
        FileCacheModel model = getDiskCache().get(cloudId);
        if (model == null) {
            return null;
        }

        APCacheRecord record = new APCacheRecord();
        record.id = model.id;
        record.cacheKey = model.cacheKey;
        record.aliasKey = model.aliasKey;
        record.multiAliasKeys = model.multiAliasKeys;
        record.path = model.path;
        record.fileSize = model.fileSize;
        record.modifyTime = model.modifyTime;
        record.accessTime = model.accessTime;
        record.businessId = model.businessId;
        record.tag = model.tag;
        record.type = model.type;
        record.expiredTime = model.expiredTime;
        record.extra = model.extra;
        return record;
    }

    /**
     * Returns the cache path only when the file passes XFileUtils.checkFile and its MD5 matches
     * the request's. It returns null when there is no cloud id, the file is missing or the MD5
     * differs.
     */
    public static String checkCacheFile(APFileReq req) {
        logger.d("checkCacheFile req: " + req);
        final String cachePath = getCachePath(req);
        if (TextUtils.isEmpty(cachePath)) {
            return null;
        }

        if (XFileUtils.checkFile(new File(cachePath))) {
            if (XFileUtils.checkFileByMd5(req.getMd5(), cachePath, true)) {
                logger.i("checkCacheFile return true req:" + req);
                return cachePath;
            }
            logger.i("checkCacheFile  md5 not match");
        }
        return null;
    }

    /**
     * Copies the request's saved file into the cache and registers it, returning the cache path.
     * It returns "" on any failed precondition or failed copy. Encrypted-music ids use an alias
     * key of cloudId + "_" + auth uid: id "abc" with uid "42" gives "abc_42", and no uid gives
     * "abc_". Each uid therefore gets its own entry.
     */
    public static String addToCache(APFileReq req) {
        logger.d("addCacheFile req: " + req);
        if (req == null
                || !req.isNeedCache()
                || TextUtils.isEmpty(req.getCloudId())
                || TextUtils.isEmpty(req.getSavePath())) {
            return "";
        }

        File file = new File(req.getSavePath());
        if (!file.exists()) {
            return "";
        }

        getDiskCache().trim();
        // holds the signature JSON (stored as the entry's extra) until the cache path is returned
        String cachePath = "";
        if (PathUtils.isEncryptedMusic(req.getCloudId())) {
            DiskCache diskCache = getDiskCache();
            String uid = SecurityManager.INS.getAuthUid();
            final String aliaskey = req.getCloudId() + "_" + (TextUtils.isEmpty(uid) ? "" : uid);
            final String key = diskCache.genPathByKey(aliaskey);
            // Creates the parent directory before copyFile runs, although copyFile creates it too.
            new File(key).getParentFile().mkdirs();
            // && binds tighter than ||, so no copy is made when the file already sits at the key
            // path. Otherwise copyFile must succeed, and it refuses when a file already exists at
            // key.
            if (key != null && key.equalsIgnoreCase(req.getSavePath()) || copyFile(req.getSavePath(), key)) {
                SecurityManager securityManager = SecurityManager.INS;
                AppUtils.getApplicationContext();
                // The sign is the alias key encrypted with the "mdaeskey" security key. When that
                // key is empty, the extra stays "" and the entry is saved without a sign.
                String desKey = securityManager.getSecurityKey("mdaeskey");
                if (!TextUtils.isEmpty(desKey)) {
                    String srcseed = AESUtils.encryptStr(desKey, aliaskey);
                    JSONObject jsonseed = new JSONObject();
                    if (!TextUtils.isEmpty(srcseed)) {
                        jsonseed.put("sign", srcseed);
                    }
                    cachePath = jsonseed.toJSONString();
                }
                // cachePath carries the JSON extra into save and is then replaced by the path that
                // gets returned.
                diskCache.save(aliaskey, key, 4, 2048, cachePath, req.getBusinessId(), req.getExpiredTime());
                cachePath = key;
            }


        } else {
            String path = getCachePath(req);
            // Uses the same short-circuit as the encrypted-music branch. Encrypted requests are
            // saved with their ".enc" path, and plain ones through the overload keyed by cloud id
            // alone.
            if (path != null && path.equalsIgnoreCase(req.getSavePath()) || copyFile(req.getSavePath(), path)) {
                if (req.isEncrypt()) {
                    getDiskCache().save(req.getCloudId(), path, 4, 2048, null, req.getBusinessId(), req.getExpiredTime());
                } else {
                    getDiskCache().save(req.getCloudId(), 4, 2048, req.getBusinessId(), req.getExpiredTime());
                }
                cachePath = path;
            }
        }
        return cachePath;
    }

    /**
     * Deletes only regular files and leaves directories and missing paths alone. Exceptions are
     * logged, not thrown, and the delete result is ignored.
     */
    public static void deleteFile(String filePath) {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            logger.e(e, "deleteFile error: " + filePath);
        }
    }

    public static String md5OfBytes(byte[] data) {
        return MD5Utils.getMD5String(data);
    }

    /**
     * Returns false when either path is empty, the two paths are equal, the source is not a
     * regular file, or a file already exists at the destination, so it never overwrites. Returns
     * true only when IOUtils.copy finishes without an IOException. Both streams close in finally
     * either way.
     */
    public static boolean copyFile(String fromPath, String toPath) {
        logger.d("copyFile from " + fromPath + " to " + toPath);
        if (TextUtils.isEmpty(fromPath)
                || TextUtils.isEmpty(toPath)
                || (fromPath.equals(toPath))) {
            return false;
        }

        File fromFile = new File(fromPath);
        File toFile = new File(toPath);

        if (!fromFile.exists() || !fromFile.isFile()) {
            return false;
        }
        if (toFile.exists() && toFile.isFile()) {
            return false;
        }

        boolean result = false;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            File dest = new File(toPath);
            // Creates missing parent directories so that opening the output stream can succeed.
            dest.getParentFile().mkdirs();

            fis = new FileInputStream(new File(fromPath));
            fos = new FileOutputStream(toFile);
            IOUtils.copy(fis, fos);
            result = true;
        } catch (IOException e) {
            logger.e(e, "");
            result = false;
        } finally {
            IOUtils.closeQuietly(fis);
            IOUtils.closeQuietly(fos);
        }
        return result;
    }

    /**
     * HTTP 200 always counts as success. 206 and 304 count only when the download-service switch
     * in the net config is on, so 206 with the switch off returns false.
     */
    public static boolean isSuccessCode(int rc) {
        boolean enableDownload = ConfigProvider.getNetConf().getDownloadServiceHttpCodeSwitch();
        if (rc == HttpURLConnection.HTTP_OK) {
            return true;
        }
        if (enableDownload) {
            return rc == HttpURLConnection.HTTP_PARTIAL || rc == HttpURLConnection.HTTP_NOT_MODIFIED;
        }
        return false;
    }

    /**
     * Skips the copy when the cache file exists and its MD5 equals the source's. Any exception
     * while hashing forces a copy. After a successful copy, the entry is saved with type where
     * other calls pass the business id, and Long.MAX_VALUE where they pass the expiry time.
     */
    public static void copyToCache(String cloudId, String filePath, String type) {
        if (TextUtils.isEmpty(cloudId) || !XFileUtils.checkFile(filePath)) {
            return;
        }
        boolean needCopy = true;
        boolean copyResult = false;
        DiskCache cache = getDiskCache();
        String cacheKey = cache.genPathByKey(cloudId);
        File cacheFile = new File(cacheKey);
        File destFile = new File(filePath);

        try {
            if (XFileUtils.checkFile(cacheFile) && MD5Utils.getFileMD5String(destFile)
                    .equals(MD5Utils.getFileMD5String(cacheFile))) {
                needCopy = false;
            } else {
                needCopy = true;
            }
        } catch (Exception e) {
            needCopy = true;
            logger.e(e, "copyToCache cloudId: " + cloudId + ", path: " + filePath + ", biz: " + type);
        }

        if (needCopy) {
            copyResult = XFileUtils.copyFile(new File(filePath), cacheFile);
            if (copyResult) {
                cache.save(cloudId, 4, 2048, type, Long.MAX_VALUE);
            }
        }
        logger.d("copyToCache needCopy: " + needCopy + ", cloudId: " + cloudId +", path: " + filePath + ", biz: " + type+ ", copied: " + copyResult);
    }

    /**
     * Builds the object through the no-arg constructor. Returns null for a null class or on any
     * failure, such as an abstract class or no accessible no-arg constructor, and logs the
     * exception.
     */
    public static <T> T createInstance(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            logger.d("createTransfer exp:", e);
            return null;
        }
    }

    /**
     * Runs FileSecurityTool.process with type 0 from the save path into a sibling ".tmp" file,
     * then replaces the original with it by delete and rename: /x/a.mp3 is processed into
     * /x/a.mp3.tmp. Returns false for an empty or missing source or when process fails.
     */
    public static boolean transcodeFile(final APFileReq req) {
        final String srcPath = req.getSavePath();
        if (TextUtils.isEmpty(srcPath)) {
            return false;
        }
        File srcFile = new File(srcPath);
        if (!srcFile.exists()) {
            return false;
        }
        FileSecurityTool.TransferParams params = new FileSecurityTool.TransferParams();
        params.type = 0;
        params.cloudId = req.getCloudId();
        params.bizId = req.getBusinessId();
        final String destPath = srcPath + ".tmp";
        boolean result = FileSecurityTool.process(AppUtils.getApplicationContext(), srcPath, destPath, params);
        if (result) {
            srcFile.delete();
            new File(destPath).renameTo(srcFile);
            return true;
        }
        return false;
    }

    /**
     * Returns false in every case.
     */
    public static boolean isCacheDisabled() {
        ConfigProvider.isLegacyEnabled();
        return false;
    }

    public static void trimCache() {
        getDiskCache().trim();
    }

    /**
     * An explicit save path on the request takes precedence. Otherwise the path comes from the
     * cache: the uid alias key for encrypted music, the same rule addToCache uses, or
     * getCachePath. Returns "" for a null request or missing cloud id, and makes sure the parent
     * directory exists.
     */
    public static String generateSavePath(APFileReq req) {
        logger.d("generateSavePath info: " + req);
        String path = null;
        if (req != null && !TextUtils.isEmpty(req.getSavePath())) {
            path = req.getSavePath();
        } else {
            if (req == null || TextUtils.isEmpty(req.getCloudId())) {
                return "";
            }
            if (PathUtils.isEncryptedMusic(req.getCloudId())) {
                String uid = SecurityManager.INS.getAuthUid();
                if (TextUtils.isEmpty(uid)) {
                    uid = "";
                }
                final String aliaskey = req.getCloudId() + "_" + uid;
                path = getDiskCache().genPathByKey(aliaskey);
                new File(path).getParentFile().mkdirs();
            } else {
                path = getCachePath(req);
            }
        }

        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            boolean isok = file.getParentFile().mkdirs();
            logger.i("generateSavePath mkdirs return : " + isok);
        }
        logger.d("generateSavePath path: " + path);
        return path;
    }

    /**
     * Turns the upload identifier into a save path. Identifiers starting with "mm:" map to their
     * disk-cache path, and anything else is used as a file path as it stands. Without an
     * identifier the request is left unchanged.
     */
    public static void preFillUploadRequest(APFileReq req) {
        if (req != null && !TextUtils.isEmpty(req.getUploadIdentifier())) {
            String path = null;
            String identifier = req.getUploadIdentifier();
            if (!TextUtils.isEmpty(identifier) && identifier.startsWith("mm:")) {
                path = getDiskCache().genPathByKey(identifier);
            } else {
                path = identifier;
            }
            logger.d("queryCacheInfoPath identifier: " + identifier + ", result: " + path);
            req.setSavePath(path);
        }
        logger.d("preFillUploadRequest info: " + req);
    }

    /**
     * The key is the file's MD5, with "_pub" appended for public requests. A hit sets the
     * request's cloud id from the stored result and returns a response with code 0 and message
     * "from cache". Requests that send a non-empty extras bundle never get a cached result. Any
     * exception, such as an unreadable file, yields null.
     */
    public static APFileUploadRsp getUploadResultFromCache(APFileReq item) {
        if (item.isSendExtras() == true && item.getBundle() != null && !item.getBundle().isEmpty()) {
            return null;
        }
        try {
            String key = null;
            File file = new File(item.getSavePath());
            String md5 = MD5Utils.getFileMD5String(file);
            if (item.getPublic() != null && item.getPublic() == true) {
                key = md5 + "_pub";
            } else {
                key = md5;
            }

            UploadResultStore uploadResultStore = UploadResultStore.instance;
            FileUpResp reuslt = uploadResultStore.get(FileUpResp.class, key);
            if (reuslt != null) {
                APFileUploadRsp fileUploadRsp = new APFileUploadRsp();
                fileUploadRsp.setFileReq(item);
                item.setCloudId(reuslt.fileInfo.fileId);
                fileUploadRsp.setRetCode(0);
                fileUploadRsp.setTraceId(reuslt.traceId);
                fileUploadRsp.setMsg("from cache");
                return fileUploadRsp;
            }
        } catch (Exception e) {
            logger.e(e, "getFromCache error, " + item);
        }
        return null;
    }

    /**
     * Stores only responses with code 0. The key doubles as the stored file name, and the cloud id
     * is read from the response's request, so it must be set before this call.
     * getUploadResultFromCache looks results up by MD5 or MD5 + "_pub".
     */
    public static void saveUploadResult(String key, APFileUploadRsp item) {
        if (item != null && item.getRetCode() == 0) {
            FileUpResp param = new FileUpResp();
            param.traceId = item.getTraceId();
            FileInfo file = new FileInfo();
            file.fileId = item.getFileReq().getCloudId();
            file.fileName = key;
            param.fileInfo = file;
            UploadResultStore uploadResultStore = UploadResultStore.instance;
            uploadResultStore.put(param, key);
        }
    }

    /**
     * The download temp file sits beside the cache file, with ".dltmp" appended to its path.
     */
    public static String getDownloadTempPath(String cacheKey) {
        return getDiskCache().genPathByKey(cacheKey) + ".dltmp";
    }

    /**
     * The "file_up_" and "file_dl_" prefixes give upload and download keys different hash inputs
     * for the same string.
     */
    public static String getUploadKey(String md5) {
        return MD5Utils.getMD5String("file_up_" + md5);
    }

    public static String getDownloadKey(String cloudId) {
        return MD5Utils.getMD5String("file_dl_" + cloudId);
    }

    /**
     * Derives the path from the cloud id and appends ".enc" for encrypted requests. Creating the
     * parent directory is a side effect. Returns null without a cloud id.
     */
    public static String getCachePath(APFileReq item) {
        if (item != null && !TextUtils.isEmpty(item.getCloudId())) {
            String filename = getDiskCache().genPathByKey(item.getCloudId());
            if (item.isEncrypt()) {
                filename += ".enc";
            }
            new File(filename).getParentFile().mkdirs();
            return filename;
        }
        return null;
    }

    /**
     * Returns 0 on success and -1 on any failure: a missing id or source, no cache path, an
     * existing cache file (never overwritten), a failed copy, or a failed cache save.
     */
    public static int saveToCache(APCacheReq param) {
        logger.w("saveToCache " + param);
        if (TextUtils.isEmpty(param.cloudId) || TextUtils.isEmpty(param.srcPath)) {
            return -1;
        }
        final String destPath = getDiskCache().genPathByKey(param.cloudId);
        if (TextUtils.isEmpty(destPath)) {
            return -1;
        }

        File destFile = new File(destPath);
        if (destFile.exists()) {
            logger.w("saveToCache cache file already exist");
            return -1;
        }

        boolean isCopyed = false;
        try {
            isCopyed = XFileUtils.copyFile(new File(param.srcPath), destFile);
        } catch (Exception e) {

            // A copy that throws may leave a partial destination file, so it is removed here.
            try {
                File ff = new File(destPath);
                if (ff.exists()) {
                    ff.delete();
                }
            } catch (Exception e1) {
                logger.w("saveToCache delete file error " + e1.getLocalizedMessage());
            } finally {
                isCopyed = false;
            }
        }
        if (isCopyed) {
            // The database save result becomes the outcome, so a copied file that fails to
            // register still reports -1.
            isCopyed = getDiskCache().save(param.cloudId, destPath, 4, 2048,
                    TextUtils.isEmpty(param.extra) ? "" : param.extra, param.getBusinessId(), param.getExpiredTime());
            logger.w("saveToCache database result " + isCopyed);
        }

        return (isCopyed ? 0 : -1);
    }
}
