/*
 * Adds a url and an Android Bundle of extras to HttpResp. The url can be set through setUrl or
 * through the public field.
 */
package app.upload.response;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.upload.http.HttpResp;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class UploadRequestExtras extends HttpResp {
    public String url;

    public Bundle extras;

    public void setUrl(String url) {
        this.url = url;
    }

}
