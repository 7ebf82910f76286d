/*
 * Runs a download for an AdjustRequest with extra Bundle options, returns an untyped result, and
 * can be cancelled.
 */
package app.net.download.task;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.image.upload.AdjustRequest;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface DownloadHandle {
    Object execute(AdjustRequest request, Bundle extras);

    void cancel();
}
