/*
 * Turns incremental byte counts into batch percentage callbacks for the DefaultDownloader reached
 * through the wrapper. Bytes and the last reported percent are stored on the downloader itself, so
 * every listener sharing that downloader adds to one running total.
 */
package app.multimedia.download;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.progress.ProgressListener;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DownloadProgressListener implements ProgressListener {
    public final DefaultDownloader.ProgressWrapper wrapper;

    public DownloadProgressListener(DefaultDownloader.ProgressWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onProgress(long process) {
        wrapper.downloader.task.prepare();

        // process is a delta that is added on, not a running total.
        wrapper.downloader.downloadedBytes += process;
        int batch = wrapper.downloader.batchCount;
        long size = wrapper.totalSize;
        final DefaultDownloader downloader = wrapper.downloader;
        long downloadBytes = downloader.downloadedBytes;
        if (downloader.task.hasCallbacks()) {
            int percent = 0;
            if (size > 0) {
                // For example, 250 of 1000 bytes gives 25. An unknown or zero size leaves 0.
                percent = (int) (downloadBytes * 100f / size);
            }
            // A callback fires only when the whole-number percent changes, which suppresses
            // repeated calls for small chunks.
            if (downloader.lastPercent == percent) {
                return;
            }
            downloader.lastPercent = percent;

            if (downloader.callback != null) {
                downloader.callback.onDownloadBatchProgress(downloader.taskModel, percent, batch, downloadBytes, size);
            }
        }
    }
}
