/*
 * Check result that reuses DjangoFileInfoRespWrapper, so its FileInfo comes from the JSON "data"
 * key.
 */
package app.upload.response;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FileCheckResp extends DjangoFileInfoRespWrapper {
}
