package app.rpc.request.json;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;

import app.rpc.request.RpcRequestBody;

/**
 * An RPC request body: the payload sent as JSON text.
 */
public abstract class BaseBody implements RpcRequestBody {
    public final int mtopVersionIndex;
    public final String url;
    public Object payload;

    public BaseBody(int mtopVersionIndex, String url, Object payload) {
        this.mtopVersionIndex = mtopVersionIndex;
        this.url = url;
        this.payload = payload;
    }

    @Override
    public void setPayload(Object param) {
        payload = param;
    }

    public String getBodyString() {
        return JSON.toJSONString(payload);
    }

    /** MD5 of the body, for signing; empty when the body has none. */
    public String getBodyMd5() {
        return "";
    }

    @Override
    public byte[] toBytes() {
        return getBodyString().getBytes(StandardCharsets.UTF_8);
    }
}
