/*
 * Response whose JSON "data" key is parsed into a FileList, while success state and other base
 * fields come from BaseResp.
 */
package app.upload.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.upload.http.BaseResp;
import app.upload.http.FileList;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FileListWrapperResp extends BaseResp {
    @JSONField(name = "data")
    public FileList fileList;
}
