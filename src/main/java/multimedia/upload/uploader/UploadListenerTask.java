/*
 * Holder type over UploadListenerHolder that adds no members of its own.
 */
package multimedia.upload.uploader;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface UploadListenerTask extends UploadListenerHolder {

}
