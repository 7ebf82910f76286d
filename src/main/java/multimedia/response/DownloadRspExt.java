/*
 * Extends the download response with one public int, downloadStatus, which stays 0 until something
 * sets it.
 */
package multimedia.response;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * @Description: download task result
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DownloadRspExt extends APFileDownloadRsp {

	public int downloadStatus;

}
