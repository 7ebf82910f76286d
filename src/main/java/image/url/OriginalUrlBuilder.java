/*
 * Supplies one lazily created OriginalUrlBuilder, building it under a lock on the class; it
 * inherits every URL rule from ImageUrlBuilder without overriding any.
 */
package image.url;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class OriginalUrlBuilder extends ImageUrlBuilder {

	public static OriginalUrlBuilder instance;

	public static OriginalUrlBuilder getInstance() {
		if (instance == null) {
			synchronized (OriginalUrlBuilder.class) {
				if (instance == null) {
					instance = new OriginalUrlBuilder();
				}
			}
		}
		return instance;
	}
}
