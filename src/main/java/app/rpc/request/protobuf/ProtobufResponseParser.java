/*
 * Decodes a transport response into the requested class. ResponseHelper.check runs first, and void
 * targets return null. Otherwise the bytes go to the wire codec if it supports the class, else to
 * the pd codec. Failures leave as an RpcException, either rethrown unchanged or wrapped with code
 * 10.
 */
package app.rpc.request.protobuf;

import com.alipay.mobile.common.rpc.RpcException;

import app.common.TransportResponse;
import app.common.codec.CodecFactory;
import app.common.codec.PdCodec;
import app.common.codec.WireCodec;
import app.common.util.EnvChecker;
import app.rpc.request.ResponseParser;
import app.rpc.response.ResponseHelper;

import network.util.NetUtils;

import java.lang.reflect.Type;

public class ProtobufResponseParser extends ResponseParser {

    public TransportResponse response;

    public ProtobufResponseParser(Type type, TransportResponse response) {
        super(type, response.data);
        this.response = response;
    }

    @Override
    public Object parse() {
        try {
            // Runs before the void shortcut, so even void calls pass through it.
            ResponseHelper.check(response);

            if (responseType == void.class) {
                return null;
            }

            Type type = responseType;
            byte[] data = this.data;
            if (type == null) {
                throw new IllegalArgumentException("type maybe null.");
            }
            // Only a plain Class is accepted; a ParameterizedType such as List<Foo> is rejected
            // here and ends up as RpcException code 10.
            if (!(type instanceof Class)) {
                throw new IllegalArgumentException("type is not Class Type.");
            }

            Object value;
            Class cls = (Class) type;
            WireCodec wireCodec = (WireCodec) CodecFactory.getWireCodec();

            // The wire codec is tried first, so a class that both codecs support is decoded by it.
            if (wireCodec.supports(cls)) {
                value = wireCodec.decode(type, data);
            } else {
                PdCodec pdCodec = (PdCodec) CodecFactory.getPdCodec();
                if (pdCodec.supports(cls)) {
                    value = pdCodec.decode(type, data);
                } else {
                    String stringBuilder = "[deserialize] Unknown pd type, class = " +
                            cls.getName();
                    NetUtils.logMynetError("ProtobufCodec", stringBuilder);
                    throw new UnsupportedOperationException(stringBuilder);
                }
            }

            return value;
        } catch (Throwable e) {
            // An RpcException from the steps above passes through unchanged; other errors are
            // recorded after EnvChecker.unwrap and wrapped as code 10.
            if (e instanceof RpcException) {
                throw (RpcException) e;
            } else {
                NetUtils.recordException("PBDeserializer", EnvChecker.unwrap(e));
                throw new RpcException(10, e);
            }
        }
    }
}
