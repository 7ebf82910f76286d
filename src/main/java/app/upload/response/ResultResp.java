/*
 * Response type with no fields or behavior beyond what BaseResp declares.
 */
package app.upload.response;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.upload.http.BaseResp;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ResultResp extends BaseResp {
}
