package image.progress;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.io.BufferedInputStream;
import java.io.InputStream;

@MpaasClassInfo(ExportJarName = "unknown",Level = "product",Product = ":android-phone-mobilecommon-multimediabiz")
public class RewindableBufferedInputStream extends BufferedInputStream {

	/**
	 * Rewind jumps back to the start of the buffered bytes, which is the stream start only while
	 * the first buffer fill holds everything read so far.
	 */
	public RewindableBufferedInputStream(InputStream in) {
		super(in);
	}

	/**
	 * Rewinds the stream so it may be read again.
	 */
	public void rewind() {
		// just reset the pos field of the buffer
		this.pos = 0;
	}
}
