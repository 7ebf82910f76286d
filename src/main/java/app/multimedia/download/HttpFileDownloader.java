/*
 * Downloads one file over HTTP through the transport layer and turns the outcome into result codes
 * and reports. matches picks this downloader for forced-URL requests, or for HTTP cloud ids whose
 * host is not AFTS-supported. startDownload passes the first uncached request to requestHttpFile.
 * That method builds a DownloadRequest through the overridable getDownloadUrl and configureRequest
 * hooks, waits on the transport future with a timeout, fills the response's code and message, and
 * then reports in a finally block. downloadFuture is shared with cancel.
 */
package app.multimedia.download;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.net.ExceptUtils;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.PathUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import app.common.util.SettingReader;
import app.data.ImageUtils;
import app.file.task.FileTaskUtils;
import multimedia.callback.MultimediaReporter;
import app.nbnet.config.ConfigProvider;
import multimedia.response.DownloadRspExt;
import transport.http.HttpResponse;

import transport.DownloaderManager;
import transport.TransportRequest;
import transport.TransportResponse;
import transport.download.DownloadListenerAdapter;
import transport.download.DownloadRequest;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.http.message.BasicHeader;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class HttpFileDownloader extends BaseFileDownloader {

    /**
     * Set by requestHttpFile and read by cancel. It is null before the first download, so cancel
     * does nothing then.
     */
    public Future<?> downloadFuture;

    @Override
    public boolean matches(APFileReq req, Bundle saveDesc) {
        // 检查是否强制为url下载、文件服务地址支持afts协议
        boolean forceDownloadFromUrl = req.getForceUrl();
        boolean urlHttp = PathUtils.isHttp(req.getCloudId());

        boolean aftsSupport = ConfigProvider.getAftsLinkConf().checkFileUrlHostSupportAfts(PathUtils.extractDomain(req.getCloudId()), req.getBizType(), req.getCloudId());

        // The HTTP branch is the complement of AftsFileDownloader's first condition, which needs
        // the host to be AFTS-supported.
        return forceDownloadFromUrl || (urlHttp && !aftsSupport);
    }

    @Override
    public void cancel() {
        if (downloadFuture != null) {
            // Cancelling makes the waiting get throw CancellationException. requestHttpFile
            // catches that in its generic branch, giving status 1.
            downloadFuture.cancel(true);
        }
    }

    @Override
    public void startDownload(List<APFileReq> unCachedList, List<APFileReq> cached, DownloadRspExt result) {
        if (!unCachedList.isEmpty()) {
            try {
                // Status 1 marks the plain HTTP path. Only the first uncached request is
                // downloaded.
                result.downloadStatus = 1;

                requestHttpFile(unCachedList.get(0), result);
            } catch (Exception e) {
                // Exceptions are logged and swallowed, so result keeps whatever requestHttpFile
                // had set.
                logger.e(e, "batchDownloadFile~");
            }
        }
    }

    /**
     * By default the cloud id itself is the URL.
     */
    public String getDownloadUrl(APFileReq req) {
        String downLoadUrl = req.getCloudId();
        if (req.getForceUrl()) {
            downLoadUrl = req.getUrl();
        }
        return downLoadUrl;
    }

    /**
     * An empty hook. Subclasses add parameters here, after bizId is already set.
     */
    public void configureRequest(String url, DownloadRequest request) {
    }

    public void requestHttpFile(APFileReq req, APFileDownloadRsp downloadRsp) {
        logger.d("requestHttpFile req: " + req + ", rsp: " + downloadRsp);
        long fileSize = 0;
        int retCode = -1;
        String msg = null;
        int netCode = -1;
        int status = -1;
        // The transport request needs a destination, so a cache path is generated first. The
        // request object keeps it for later md5 checks and caching.
        if (TextUtils.isEmpty(req.getSavePath())) {
            // 生成临时savePath
            req.setSavePath(FileTaskUtils.getCachePath(req));
            logger.d("savePath is empty, add genPath: " + req.getSavePath() + ";bMdn=" + getClass().getSimpleName());
        }
        task.prepare();

        String downloadUrl = getDownloadUrl(req);
        String savePath = req.getSavePath();
        DownloadRequest request = new DownloadRequest(downloadUrl, savePath, null, null);
        // Progress from the transport is forwarded through HttpDownloadListener to the callback.
        request.listener = new DownloadListenerAdapter(new HttpDownloadListener());
        request.putParam("bizId", bizId);

        configureRequest(downloadUrl, request);

        // set ssid
        Bundle params = req.getBundle();
        if (params != null) {
            String ssid = params.getString("ssid");
            // Builds one header value. For example, ssid "a" with refid "b" gives
            // "ssid=a^refid=b", and refid alone gives "refid=b". When both are empty, no header is
            // added.
            String ssidHeader = TextUtils.isEmpty(ssid) ? null : String.format("%s=%s", "ssid", ssid);
            String refid = params.getString("refid");
            if (!TextUtils.isEmpty(refid)) {
                if (TextUtils.isEmpty(ssidHeader)) {
                    ssidHeader = String.format("%s=%s", "refid", refid);
                } else {
                    ssidHeader = ssidHeader + String.format("^%s=%s", "refid", refid);
                }
            }
            if (!TextUtils.isEmpty(ssidHeader)) {
                request.headers.add(new BasicHeader("X-MMDP-Extra", ssidHeader));
            }
        }

        // Browser cookies for the configured domain are attached only when a forced URL is used
        // with an AFTS cloud id.
        if (req.getForceUrl() && PathUtils.isAftsId(req.getCloudId())) {
            SettingReader mSettingReader = SettingReader.getInstance();
            String cookieStrings = CookieManager.getInstance().getCookie(mSettingReader.getCookieDomain(AppUtils.getApplicationContext()));
            if (!ImageUtils.isEmptyText(cookieStrings)) {
                request.headers.add(new BasicHeader("Cookie", cookieStrings));
            }
        }

        downloadFuture = ImageUtils.addDownload(request);
        long start = System.currentTimeMillis();
        // The config default applies unless the request gives a timeout in seconds. For example, 5
        // becomes 5000 ms. A value of 0 or less waits without limit.
        long timeout = ConfigProvider.getNetConf().dsFileDownloadTimeOut;
        if (req.getTimeout() > 0) {
            timeout = req.getTimeout() * 1000;
        }
        TransportResponse response = null;
        try {
            try {
                if (timeout <= 0) {
                    response = (TransportResponse) downloadFuture.get();
                } else {
                    response = (TransportResponse) downloadFuture.get(timeout, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException interruptedException) {
                // The response stays null, so the code falls to the else branch, where netCode -1
                // becomes retCode 888.
                status = 5;
                msg = ExceptUtils.getExceptionMsg(interruptedException);
            } catch (TimeoutException timeoutException) {
                // Cancels the transport request itself so the download stops rather than running
                // on unobserved. A failure to cancel is only logged.
                try {
                    request.cancelReason = "timeout to cancel";
                    request.cancel();
                } catch (Exception p) {
                    logger.d("timeout cancel exp=" + p.toString());
                }
                msg = "requestHttpFile timeout exp after " + timeout + "ms";
                status = 14;
            } catch (Exception e) {
                status = 1;
                msg = ExceptUtils.getExceptionMsg(e);
                // An HTTP 429 from the exception is reported as status 2000 (limited current)
                // instead of the generic 1.
                netCode = ImageUtils.parseNetErrorCode(e);
                downloadRsp.addExtra("netcode", String.valueOf(netCode));
                if (429 == netCode) {
                    msg = "download fail for limited current";
                    status = 2000;
                }
            }
            // Http返回码处理
            if (response != null) {
                // The size comes from the body length when content is held in memory. Otherwise it
                // comes from the content-length header, and an unparsable header leaves 0.
                if (((HttpResponse) response).content != null) {
                    fileSize = ((HttpResponse) response).content.length;
                }
                else {
                    if (((HttpResponse) response).headers != null) {
                        String contentLength = ((HttpResponse) response).headers.getHead("content-length");
                        try {
                            if (!TextUtils.isEmpty(contentLength)) {
                                fileSize = Long.parseLong(contentLength);
                            }
                        } catch (Exception p) {
                            logger.d("parse size exp=" + p.toString());
                        }
                    }
                }
                //检查文件的md5，校验通过返回成功
                boolean isValid = true;
                // The md5 check runs only for success codes. For other codes isValid stays true,
                // so they reach the status 10 branch.
                if (FileTaskUtils.isSuccessCode(((HttpResponse) response).statusCode)) {
                    isValid = XFileUtils.checkFileByMd5(md5, req.getSavePath(), true);
                    if (isValid) {
                        downloadRsp.setRetCode(0);
                        status = 0;
                    }
                }
                // Status 0 is reached only after a success code and a passing md5 check. Encrypted
                // files are then transcoded, with failure giving 13. Otherwise the file is added
                // to the cache if the request asks for it.
                if (status == 0) {
                    if (req.isEncrypt() && !FileTaskUtils.transcodeFile(req)) {
                        status = 13;
                        downloadRsp.setRetCode(13);
                        downloadRsp.setMsg("file encrypt error");
                    } else if (req.isNeedCache()) {
                        // add file to cache
                        FileTaskUtils.addToCache(req);
                    }
                } else if (isValid) {
                    // A non-success HTTP code becomes the return code itself, while the report
                    // status is 10.
                    downloadRsp.setRetCode(((HttpResponse) response).statusCode);
                    downloadRsp.setMsg("Http invoker error :" + ((HttpResponse) response).statusCode);
                    status = 10;
                    //增加文件响应码
                    downloadRsp.addExtra("netcode", String.valueOf(((HttpResponse) response).statusCode));
                } else {
                    // md5校验失败
                    downloadRsp.setRetCode(4);
                    downloadRsp.setMsg("Http invoker md5 error :4");
                    status = 4;
                }
            }else {
                // response is null means transport get exception
                if (2000 == status) {
                    downloadRsp.setRetCode(status);
                    downloadRsp.setMsg("download fail for limited current");
                } else if (14 == status) {
                    downloadRsp.setRetCode(status);
                    downloadRsp.setMsg(msg);
                } else {
                    retCode = netCode;
                    // 0 or -1 means no network code could be parsed, so 888 is used. For example,
                    // an interruption gives status 5 in reports but retCode 888.
                    if (retCode == 0 || retCode == -1) {
                        retCode = 888;
                    }
                    downloadRsp.setRetCode(retCode);
                    downloadRsp.setMsg("Http invoker error : " + msg);
                }
            }
        } finally {
            logger.d("requestHttpFile finally" + " downloadRsp: " + downloadRsp + ", req: " + req + ";bMdn= " + getClass().getSimpleName());
            // Reporting runs even if the body throws. delta is the wall time since the request was
            // queued.
            long delta = System.currentTimeMillis() - start;
            // Subclasses return their own label here, which reportFileEvent receives as retryType.
            String retryType = reportResult(req, msg, fileSize, status, (int) delta);
            MultimediaReporter.reportFileEvent(status, netCode, req.getCallGroup(), fileSize, req.getCloudId(), bizId, retryType, msg, req.isHttps(), isAllowed(status));
        }
    }

    @NonNull
    public String reportResult(APFileReq req, String msg, long fileSize, int status, int delta) {
        if (MultimediaReporter.isDefaultCallGroup(req)) {
            // The clicked-report flag is true on this path, and the label is "1".
            MultimediaReporter.reportDownloadClick(String.valueOf(status), fileSize, delta, 0, msg, "", req.getCloudId(), true, bizId, task.hasStatus(status), "1");
        }
        return "1";
    }

    @Override
    public int priority() {
        return 90;
    }

    /**
     * Inner class that uses the outer downloader's callback and taskModel. Its lastPercent is
     * separate from the one in DownloadProgressListener.
     */
    public class HttpDownloadListener implements DownloaderManager {

        public int lastPercent;

        @Override
        public void onProgress(TransportRequest transportRequest, double p) {
            // p is a fraction, so 0.423 gives 42. Repeated percents are dropped.
            int percent = (int) (p * 100);
            if (lastPercent == percent) {
                return;
            }
            lastPercent = percent;

            if (callback != null) {
                // Byte counts are not known here, so -1 is passed for both.
                callback.onDownloadProgress(taskModel, percent, -1, -1);
            }
        }

        @Override
        public void onStart(TransportRequest transportRequest) {

        }

        @Override
        public void onCancel(TransportRequest transportRequest) {

        }

        @Override
        public void onError(TransportRequest transportRequest, int i, String s) {

        }

        @Override
        public void onComplete(TransportRequest transportRequest, TransportResponse transportResponse) {
            if (callback != null) {
                ConfigProvider.isTestEnabled();
            }
        }
    }

}
