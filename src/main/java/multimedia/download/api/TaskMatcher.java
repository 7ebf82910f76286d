/*
 * Lets a downloader or uploader decide whether it can serve a file request. FileDownloadMMTask
 * fills the Bundle with the uncached request count before asking, and logs getMatcherName when a
 * matcher accepts.
 */
package multimedia.download.api;

import android.os.Bundle;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface TaskMatcher {

	/**
	 * 下载器能力匹配
	 */
    boolean matches(APFileReq task, Bundle outArgs);

    public String getMatcherName();

    /**
     * 匹配优先级
     */
    int priority();
}
