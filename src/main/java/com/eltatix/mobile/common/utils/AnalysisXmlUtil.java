/*
 * Reads a text file from the app's assets into one String and converts JSON text into objects with
 * Gson: a single instance, a fixed-size list from an array class, or an ArrayList built element by
 * element.
 */
package com.eltatix.mobile.common.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 解析json
 */
public class AnalysisXmlUtil {

    /**
     * 将assets文件夹中的数据搞成String字符串
     */
    public static String xmlToJson(Context context, String FileName) {
        StringBuilder sb = new StringBuilder();
        InputStream ims = null;
        try {
            ims = context.getResources().getAssets().open(FileName);
            InputStreamReader isr = new InputStreamReader(ims);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line breaks and lines are joined with no separator, so a file
                // holding "a", newline, "b" becomes "ab".
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ims != null) {
                try {
                    ims.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // An IOException is only printed, so a missing asset gives an empty string, or whatever
        // was read before the error, and no exception.
        return sb.toString();
    }

    /**
     * @param json
     * @param clazz
     * @param <T>
     * @return 获得单个实体
     */
    public static <T> T getJson(String json, Class<T> clazz) {
        T t;
        Gson gson = new Gson();
        t = gson.fromJson(json, clazz);
        return t;
    }

    /**
     * 获取列表
     * @param json
     * @param clazz
     * @param <T>
     */
    public static <T> List<T> getJsonArrrayToList(String json, Class<T[]> clazz) {
        Gson gson = new Gson();
        T[] array = gson.fromJson(json, clazz);
        // Arrays.asList wraps the parsed array, so the list cannot grow or shrink; if Gson returns
        // null, as for empty input, asList throws NullPointerException.
        return Arrays.asList(array);
    }

    /**
     * 通过反射获取数组
     */
    public static <T> ArrayList<T> getJsonToArrayList(String json, Class<T> clazz) {
        // The text is parsed first as a list of generic JsonObjects and each one is then converted
        // to clazz, because a TypeToken cannot carry the erased type T.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }
        return arrayList;
    }
}
