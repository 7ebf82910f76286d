/*
 * Like JsonBody, but the text comes from element 1 of an Object[] payload, with an empty string
 * replaced by "[]".
 */
package app.rpc.request.json;

import android.text.TextUtils;

public class ArrayJsonBody extends JsonBody {
    public ArrayJsonBody(int mtopVersionIndex, String dataParam, Object objInfo) {
        super(mtopVersionIndex, dataParam, objInfo);
    }

    @Override
    public String getBodyString() {
        String bodyString = String.valueOf(((Object[]) payload)[1]);
        return TextUtils.isEmpty(bodyString) ? "[]" : bodyString;
    }
}
