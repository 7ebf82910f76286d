/*
 * Takes the body text from element 1 of an Object[] payload; String.valueOf turns null into
 * "null", so only an empty string becomes "[]".
 */
package app.rpc.request.json;

import android.text.TextUtils;

public class ArrayBody extends BaseBody {
    public ArrayBody(int mtopVersionIndex, String url, Object arg) {
        super(mtopVersionIndex, url, arg);
    }

    @Override
    public String getBodyString() {
        String bodyString = String.valueOf(((Object[]) payload)[1]);
        return TextUtils.isEmpty(bodyString) ? "[]" : bodyString;
    }
}
