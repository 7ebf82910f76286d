/*
 * Receives per-read byte deltas with running totals, and the final total when a read hits end of
 * stream.
 */
package image.progress;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown",Level = "product",Product = ":android-phone-mobilecommon-multimediabiz")
public interface ProgressListener {
	void onProgress(int deltaLen, int totalLen);
	void onComplete(int total);
}
