package app.network.converter;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sits in front of the next response converter and makes sure it always receives a JSON object or
 * array.
 */
public class ResultConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Skips this factory when looking up the delegate, so the lookup does not return this
        // factory's own converter again.
        // A String payload is the body text itself; JSON can't decode the wrapped text into a String.
        if (type == String.class) {
            return value -> value.contentLength() == 0 ? null : value.string();
        }
        final Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                return parseBody(converter, value);
            }
        };
    }

    public static Object parseBody(Converter<ResponseBody, ?> converter, ResponseBody value) throws IOException {
        String valueString;
        // Only a declared length of 0 short-circuits to null. An unknown length (-1) is read in
        // full.
        if (value.contentLength() == 0) {
            return null;
        }
        // string() consumes the body, so a new body is created below for the delegate.
        valueString = value.string();
        // anything that is not a JSON object or array, blank bodies included, gets wrapped
        boolean isRealJson = valueString != null && (valueString.trim().startsWith("{") && valueString.trim().endsWith("}") ||
                valueString.trim().startsWith("[") && valueString.trim().endsWith("]"));
        // For example, a body of "ok" or "  " is wrapped by ResultWrapper, while " [1] " passes
        // through unchanged after trimming.
        if (!isRealJson) {
            ResultWrapper wrapper = ResultWrapper.build(valueString);
            valueString = wrapper.jsonString();
        }
        // Keeps the original content type on the rebuilt body.
        return converter.convert(ResponseBody.create(value.contentType(), valueString));
    }
}
