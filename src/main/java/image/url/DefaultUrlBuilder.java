/*
 * Supplies one lazily created DefaultUrlBuilder, building it under a lock on the class; it
 * inherits every URL rule from ImageUrlBuilder unchanged.
 */
package image.url;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DefaultUrlBuilder extends ImageUrlBuilder {

	public static DefaultUrlBuilder instance;

	public static DefaultUrlBuilder getInstance() {
		if (instance == null) {
			synchronized (DefaultUrlBuilder.class) {
				if (instance == null) {
					instance = new DefaultUrlBuilder();
				}
			}
		}
		return instance;
	}
}
