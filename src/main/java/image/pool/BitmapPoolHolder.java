/*
 * Lazily creates one shared holder whose pool has a maxSize of 2097152. getInstance is
 * synchronized, so concurrent first calls do not each build a holder.
 */
package image.pool;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class BitmapPoolHolder {
	public static BitmapPoolHolder instance;
	public BitmapPool pool = new BitmapPool(2097152);

	synchronized public static BitmapPoolHolder getInstance() {
		if (instance == null) {
			instance = new BitmapPoolHolder();
		}
		return instance;
	}
}
