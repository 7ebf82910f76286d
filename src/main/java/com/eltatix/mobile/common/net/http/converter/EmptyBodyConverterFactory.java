/*
 * Wraps the next Retrofit response converter in the chain. Bodies with a known zero length convert
 * to null. Any other body is read as text, and non-JSON text is first wrapped by ResultWrapper
 * into a JSON string before the next converter parses the rebuilt body.
 */
package com.eltatix.mobile.common.net.http.converter;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 处理http返回空body的转换工厂
 */
public class EmptyBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> {
            // contentLength is 0 only for a body known to be empty; an unknown length of -1 still
            // falls through and the body is read.
            if (body.contentLength() == 0) {
                return null;
            }
            String debugStr = body.string();
            if (!isJsonFormat(debugStr)) {
                debugStr = ResultWrapper.build(debugStr).jsonString();
            }
            return converter.convert(ResponseBody.create(body.contentType(), debugStr));
        };
    }

    /**
     * @param jsonBody
     * @return true: 如果给定的数据为null或empty返回false
     * 否则返回数据的前端和后端是否匹配 字符串[ ] 或 { }
     */
    public static boolean isJsonFormat(String jsonBody) {
        // Only the trimmed first and last characters are checked, so "{x}" and " [1] " both count
        // as JSON, while null or blank text does not.
        if (StringUtils.isNotBlank(jsonBody) &&
                ((jsonBody.trim().startsWith("{") && jsonBody.trim().endsWith("}"))
                        || (jsonBody.trim().startsWith("[") && jsonBody.trim().endsWith("]")))) {
            return true;
        }
        return false;
    }
}
