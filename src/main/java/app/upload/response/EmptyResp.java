/*
 * Response type that adds no fields or behavior to HttpResp, unlike the BaseResp-based types
 * beside it.
 */
package app.upload.response;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.upload.http.HttpResp;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class EmptyResp extends HttpResp {
}
