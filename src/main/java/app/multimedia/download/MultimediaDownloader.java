/*
 * Adapts a DownloadManager, built on the application context, to the APMDownloader contract. Each
 * request is validated, given a callback list if it has none, and prepared by DownloadUtils. It is
 * then logged and submitted, and the manager's Future is returned to the caller.
 */
package app.multimedia.download;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.serviceapi.download.APMDownloader;

import app.media.download.DownloadManager;
import app.media.download.DownloadRequest;
import support.LogHelper;
import app.media.manager.BaseDownloadManager;
import app.media.util.DownloadUtils;

import java.util.ArrayList;
import java.util.concurrent.Future;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class MultimediaDownloader implements APMDownloader<DownloadRequest>{
    public static volatile MultimediaDownloader instance;
    
    public DownloadManager delegate;
    
    public MultimediaDownloader() {
        delegate = new DownloadManager(AppUtils.getApplicationContext());
    }
    
    @Override
    public Future<?> addDownload(DownloadRequest request) {
        // The delegate is captured before validation, and this local reference is the one the
        // request is submitted to.
        BaseDownloadManager manager = delegate;
        // A null request, or a url that is null or empty, throws IllegalArgumentException before
        // the request is modified.
        if (request == null) {
            throw new IllegalArgumentException("downloadRequest may not be null");
        }
        if (TextUtils.isEmpty(request.url)) {
            throw new IllegalArgumentException("downloadRequest#url may not be null");
        }
        // Guarantees a non-null callback list before preparation and submission see the request.
        if (request.callbacks == null) {
            request.callbacks = new ArrayList<>();
        }
        DownloadUtils.prepareRequest(request);
        LogHelper.print("DownloadManager", "2 addDownload url=[" + request.url + "]");
        // The returned Future comes directly from the manager's submit.
        return manager.submit(request);
    }

}
