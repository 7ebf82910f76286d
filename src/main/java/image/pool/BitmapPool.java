/*
 * Holds the state for a bitmap pool: a thread-safe deque of bitmaps, an atomic count, a reentrant
 * lock and a maxSize fixed at construction. All fields are public, so callers coordinate through
 * them directly.
 */
package image.pool;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

import audio.focus.DownloaderManager;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class BitmapPool {

    public static final DownloaderManager LOG = DownloaderManager.getLogger("BitmapPool");

	public LinkedBlockingDeque<Bitmap> bitmaps = new LinkedBlockingDeque<Bitmap>();
	public AtomicInteger bitmapCount = new AtomicInteger(0);
	public Lock lock = new ReentrantLock();
	public int maxSize;

	public BitmapPool(int maxSize) {
		this.maxSize = maxSize;
	}

}
