/*
 * Reads a JSON envelope from the response bytes: resultStatus 1000 means success, and its "result"
 * field is returned as a String or bound to the target type, while any other status is thrown as
 * RpcException with the status and tips.
 */
package app.rpc.request.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.rpc.RpcException;

import app.rpc.request.ResponseParser;

import java.lang.reflect.Type;

public class JsonResponseParser extends ResponseParser {

    public JsonResponseParser(Type type, byte[] data) {
        super(type, data);
    }

    @Override
    public Object parse() {
        try {
            JSONObject resp = JSON.parseObject(new String(data));
            if (resp == null) {
                throw new RpcException(10, "response  =" + new String(data));
            }
            // getIntValue yields 0 when the field is absent, so such a response takes the error
            // path with status 0.
            int resultStatus = resp.getIntValue("resultStatus");
            String tips = resp.getString("tips");
            if (resultStatus != 1000) {
                RpcException exception = new RpcException(resultStatus, tips);
                // Status 1002 also attaches the envelope's "control" object, as JSON text, to the
                // exception.
                if (resultStatus == 1002) {
                    JSONObject control = resp.getJSONObject("control");
                    if (control != null) {
                        exception.setControl(control.toJSONString());
                    }
                }
                throw exception;
            } else {
                return responseType == String.class ? resp.getString("result") : JSON.parseObject(resp.getString("result"), responseType);
            }
        } catch (JSONException e) {
            // Malformed JSON becomes code 10, the same code as a body that parses to null.
            throw new RpcException(10, "response  =" + new String(data) + ":" + (e == null ? "" : e.getMessage()));
        }
    }
}
