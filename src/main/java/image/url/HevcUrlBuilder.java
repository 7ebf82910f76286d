/*
 * Supplies one lazily created HevcUrlBuilder, building it under a lock on the class; it inherits
 * every URL rule from ImageUrlBuilder unchanged.
 */
package image.url;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class HevcUrlBuilder extends ImageUrlBuilder {
	public static HevcUrlBuilder instance;

	public static HevcUrlBuilder getInstance() {
		if (instance == null) {
			synchronized (HevcUrlBuilder.class) {
				if (instance == null) {
					instance = new HevcUrlBuilder();
				}
			}
		}
		return instance;
	}
}
