/*
 * Upload result made of the stored file's FileInfo plus a rapid flag, both of which show in
 * toString.
 */
package app.upload.response;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FileUpResp extends DjangoFileInfoRespWrapper {
    public boolean rapid;

    /**
     * Prints rapid and isSuccess() ahead of the parent's text, which adds the FileInfo and
     * BaseResp parts after a newline.
     */
    @Override
    public String toString() {
        return "FileUpResp{" +
                "isRapid=" + rapid +
                ", isSuccess=" + isSuccess() +
                '}' + '\n' +
                super.toString();
    }
}
