/*
 * Runs the HTTP download for requests served over the AFTS link, reusing the download and result
 * handling inherited from HttpFileDownloader. The inherited requestHttpFile calls the overrides
 * here: getDownloadUrl builds the URL through AftsUrlManager unless a forced URL is set,
 * configureRequest adds transport parameters, and reportResult labels reports with "3". matches
 * decides when this downloader applies, and startDownload marks the result with status 3 before
 * delegating.
 */
package app.multimedia.download;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.afts.url.HttpDomainUtils;
import multimedia.callback.MultimediaReporter;
import app.nbnet.config.ConfigProvider;
import multimedia.response.DownloadRspExt;
import multimedia.url.AftsUrlManager;

import transport.download.DownloadRequest;

import java.util.List;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AftsFileDownloader extends HttpFileDownloader {

    @Override
    public boolean matches(APFileReq req, Bundle saveDesc) {
        // 检查配置开关、文件服务地址支持afts协议
        boolean urlHttp = PathUtils.isHttp(req.getCloudId());
        // Takes the host of the cloud id and asks the AFTS link config whether it is served over
        // AFTS for this biz type.
        boolean aftsSupport = ConfigProvider.getAftsLinkConf().checkFileUrlHostSupportAfts(PathUtils.extractDomain(req.getCloudId()), req.getBizType(), req.getCloudId());

        // A second route applies to unencrypted requests only: the biz type's AFTS switch must be
        // on and the cloud id must pass checkIdForMdn. When HttpDomainUtils.isHttpDomain() is
        // true, the request matches whatever its fields are.
        boolean aftsSupportStatus = !req.isEncrypt() && new AftsLinkConf().isAftsFileSwitchOn(req.getBizType()) && PathUtils.checkIdForMdn(req.getCloudId());
        return (urlHttp && aftsSupport) || aftsSupportStatus || HttpDomainUtils.isHttpDomain();
    }

    @Override
    public void startDownload(List<APFileReq> unCachedList, List<APFileReq> cached, DownloadRspExt result) {
        if (!unCachedList.isEmpty()) {
            try {
                // Status 3 marks the AFTS path, where the parent uses 1. Only the first uncached
                // request is downloaded.
                result.downloadStatus = 3;
                requestHttpFile(unCachedList.get(0), result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void configureRequest(String url, DownloadRequest request) {
        logger.p("createDownloadRequest url=" + url + ";bMdn= true");
        request.putParam("alinet_tspi", "mmdp");
        request.putParam("operationType", "django_http_request");
        // Retry on error HTTP statuses is changed only when the config switch is off. Otherwise
        // the request keeps its default.
        boolean retry = ConfigProvider.getAftsLinkConf().checkNetRetrySwitch();
        if (!retry) {
            logger.p("setAllowRetryForErrorHttpStatusCode false");
            request.allowRetryForErrorStatus = false;
        }
    }

    @Override
    public String getDownloadUrl(APFileReq req) {
        // A forced URL skips AFTS URL generation, so the caller's URL is used unchanged.
        if (req.getForceUrl()) {
            return req.getUrl();
        }
        String fullUrl = AftsUrlManager.getInstance().markFile(req.getCloudId(), req.getBizType(), null);
        logger.d("genFileDlAftsUrl is: " + fullUrl);
        return fullUrl;
    }

    @NonNull
    @Override
    public String reportResult(APFileReq req, String msg, long fileSize, int status, int delta) {
        if (MultimediaReporter.isDefaultCallGroup(req)) {
            // The clicked-report flag is false here where the parent passes true. The returned "3"
            // becomes the retryType that requestHttpFile passes to reportFileEvent.
            MultimediaReporter.reportDownloadClick(String.valueOf(status), fileSize, delta, 0, msg, "", req.getCloudId(), false, bizId, task.hasStatus(status), "3");
        }
        return "3";
    }

    @Override
    public int priority() {
        return 80;
    }
}
