/*
 * Builds a signed body: gathers the body's parameters, adds a timestamp, sorts by name, joins them
 * as name=value pairs with '&', has NetUtils sign that string, appends the returned "sign" and
 * lets the body encode the list.
 */
package app.rpc.request.json;

import android.content.Context;
import android.text.TextUtils;

import app.common.util.EnvChecker;
import app.common.util.SignResult;
import app.rpc.config.RequestConfig;
import app.rpc.request.RpcRequestBody;

import network.util.NetUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SignedRequest implements RpcRequestBody {
    public Context context;
    public String bizType;
    public boolean signed;

    public RequestConfig config;
    /**
     * -1 means no timestamp yet; toBytes sets it on the first call and reuses it afterwards, so
     * repeated encodings sign the same ts.
     */
    public long timestamp = -1;
    public SignResult response;
    public BaseBody body;

    public SignedRequest(BaseBody body, Context context, String bizId, boolean signed, RequestConfig config) {
        this.body = body;
        this.context = context;
        this.signed = signed;
        this.bizType = bizId;
        this.config = config;
    }

    @Override
    public byte[] toBytes() {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        body.addParams(params);

        long ts = timestamp;

        if (ts == -1) {
            ts = System.currentTimeMillis();
            timestamp = ts;
        }

        params.add(new BasicNameValuePair("ts", String.valueOf(ts)));
        // Sorting makes the signed string independent of the order addParams produced, e.g. b=2,
        // a=1 signs as a=1&b=2&ts=....
        Collections.sort(params, new ParamComparator(this));
        StringBuilder builder = new StringBuilder();

        for (BasicNameValuePair nameValuePair : params) {
            builder.append(nameValuePair.getName());
            builder.append("=");
            builder.append(nameValuePair.getValue());
            builder.append("&");
        }

        boolean debug = EnvChecker.isDebugEnv(config.context);
        // deleteCharAt drops the trailing '&'; the list always holds at least ts, so the builder
        // is never empty.
        response = NetUtils.signRpcRequest(context, bizType, signed, builder.deleteCharAt(builder.length() - 1).toString(), debug, 0);

        if (response != null && !TextUtils.isEmpty(response.sign)) {
            // Added after sorting, so the sign pair is the last entry handed to encodeParams.
            params.add(new BasicNameValuePair("sign", response.sign));
        }

        return body.encodeParams(params);
    }

    @Override
    public void setPayload(Object param) {
    }
}
