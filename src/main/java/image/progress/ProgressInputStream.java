/*
 * Wraps a stream so each bulk read reports progress to an optional listener, keeping a running
 * byte total in bytesRead; with a null listener reads pass through uncounted.
 */
package image.progress;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.io.FilterInputStream;
import java.io.InputStream;

@MpaasClassInfo(ExportJarName = "unknown",Level = "product",Product = ":android-phone-mobilecommon-multimediabiz")
public class ProgressInputStream extends FilterInputStream {

	public ProgressListener listener;
	public int bytesRead = 0;

	public ProgressInputStream(InputStream in, ProgressListener listener) {
		super(in);
		this.listener = listener;
	}

	@Override
	public int read(byte[] buffer, int byteOffset, int byteCount) {
		try {
			int len = super.read(buffer, byteOffset, byteCount);

			if (listener != null) {
				if (len != -1) {
					bytesRead += len;
				} else {
					// Fires once for every read that returns -1, before the onProgress call below,
					// so repeated reads past the end fire it again.
					listener.onComplete(bytesRead);
				}

				// Also runs at end of stream with a delta of -1; e.g. reads of 100 and 50 bytes
				// then end give (100,100), (50,150), (-1,150).
				listener.onProgress(len, bytesRead);
			}

			return len;
		} catch (Throwable thr) {
			throw sneakyThrow(thr);
		}
	}

	// rethrows checked exceptions (e.g. IOException) without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
