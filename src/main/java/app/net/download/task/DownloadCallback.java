/*
 * Receives the outcome of a DownloadHandle run for an AdjustRequest: timing, total size and the
 * file on success, or the exception on failure.
 */
package app.net.download.task;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.image.upload.AdjustRequest;

import java.io.File;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface DownloadCallback {

    void onSuccess(DownloadHandle task, AdjustRequest request, long startTime, long endTime, int totalSize, File file);

    void onError(DownloadHandle task, AdjustRequest request, Exception exp);
}
