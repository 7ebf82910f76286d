/*
 * Base for responses whose JSON "data" object is parsed into a FileInfo; FileCheckResp,
 * FileInfoDataResp, FileInfoResp and FileUpResp all extend it.
 */
package app.upload.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.upload.http.BaseResp;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DjangoFileInfoRespWrapper extends BaseResp {
    /**
     * fastjson fills this from the "data" key, not from a key named fileInfo.
     */
    @JSONField(name = "data")
    public FileInfo fileInfo;

    @Override
    public String toString() {
        // Prints its own field first, then a newline, then the BaseResp text.
        return "DjangoFileInfoRespWrapper{" +
                "fileInfo=" + fileInfo +
                '}' + '\n' +
                super.toString();
    }

}
