/*
 * Response type for adding a mark that holds only what BaseResp holds, and puts the base class's
 * text inside its own string form.
 */
package app.upload.response;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Arrays;

import app.upload.http.BaseResp;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AddMarkResp extends BaseResp {

    @Override
    public String toString() {
        return "AddMarkResp{" +
                super.toString() +
                "succFileIds=" + Arrays.toString((Object[]) null) +
                '}';
    }
}
