/*
 * Wraps one shared Gson behind a lazily created singleton; any Gson exception becomes null when
 * parsing and an empty string when serializing.
 */
package app.common;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 统一调用Gson封装方法
 */
public class JsonUtils {
    public static JsonUtils instance;
    public Gson gson = new Gson();

    public static JsonUtils getInstance() {
        if (instance == null){
            instance = new JsonUtils();
        }
        return instance;
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For generic targets such as a TypeToken's getType() for List<Foo>, which a Class cannot
     * express.
     */
    public <T> T fromJsonWithType(String json, Type typeOfT){
        try {
            return gson.fromJson(json, typeOfT);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

    public String toJson(Object src){
        try {
            return gson.toJson(src);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }

}
