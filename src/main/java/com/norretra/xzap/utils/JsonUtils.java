/*
 * JSON helpers over Gson and org.json. toJson, fromJson and jsonToMap return null instead of
 * throwing on failure. jsonToMap hands Gson the generic map type through StringObjectMapTypeToken.
 * getJsonString reads one top-level value with several fallback results, and subArray copies a
 * JSONArray with one index left out. The private factory and adapter pair reads JSON null as an
 * empty string when registered with a Gson builder.
 */
package com.norretra.xzap.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    /**
     * toJson
     *
     * @param obj obj
     * @return String
     */
    public static String toJson(Map<?, ?> obj) {
        String gsonString = null;
        try {
            Gson gson = new Gson();
            gsonString = gson.toJson(obj);
        } catch (Exception e) {
            gsonString = null;
        }
        return gsonString;
    }

    /**
     * @param <T>       Type
     * @param gsonData  gso string
     * @param classType class type
     * @return T
     */
    public static <T> T fromJson(String gsonData, Class<T> classType) {
        T t = null;
        try {
            Gson gson = new GsonBuilder().create();
            t = gson.fromJson(gsonData, classType);
        } catch (Exception e) {
            t = null;
        }
        return t;
    }

    public static HashMap<String, Object> jsonToMap(String json) {
        HashMap<String, Object> result = null;

        try {
            Gson gson = new Gson();
            // The token subclass carries HashMap<String, Object> as a runtime Type, which a class
            // literal cannot express because generics are erased.
            result = gson.fromJson(json, new StringObjectMapTypeToken().getType());
        } catch (Exception e) {
            result = null;
        }

        return result;
    }

    /**
     * Unlike the other parsers this has no catch, so malformed JSON throws to the caller. type
     * must describe the full list type, for example one taken from a TypeToken.
     */
    public static List<?> jsonToList(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * @param jsonData 原始Json
     * @return 指定名称的值
     * @description 获取指定节点的值
     */
    public static String getJsonString(String jsonData, String name) {
        // Returns null for null or empty input and an empty string when name appears nowhere in
        // the raw text. Otherwise it returns the value, or null if parsing fails or the top-level
        // key is absent.
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }
        // This is a substring check on the whole text, so name may match inside a value or a
        // nested object. In that case getString throws and null is returned.
        if (!jsonData.contains(name)) {
            return "";
        }
        String value = null;
        try {

            org.json.JSONObject json = new org.json.JSONObject(jsonData);
            value = json.getString(name);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    // 返回去掉下标 size 处元素后的新数组
    public static org.json.JSONArray subArray(org.json.JSONArray jsonArray, int size) {
        org.json.JSONArray newArray = new org.json.JSONArray();

        // A size past the length yields an empty array. A size equal to the length copies every
        // element, since the second loop then starts past the end. Example: [a, b, c] with size 1
        // gives [a, c].
        if (size < 0) {
            return newArray;
        }
        if (size > jsonArray.length()) {
            return newArray;
        }

        for (int i = 0; i < size; i++) {
            try {
                newArray.put(jsonArray.get(i));
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }

        for (int i = size + 1; i < jsonArray.length(); i++) {
            try {
                newArray.put(jsonArray.get(i));
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }

        return newArray;
    }

    /**
     * 字符串适配器
     */
    private static class StringTypeAdapterFactory<T> implements TypeAdapterFactory {

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so Gson's other
            // adapters take over.
            if (type.getRawType() == String.class) {
                return (TypeAdapter<T>) new StringTypeAdapter();
            } else {
                return null;
            }
        }
    }

    /**
     * 把 null 读成空字符串
     */
    private static class StringTypeAdapter extends TypeAdapter<String> {

        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // nextString also accepts JSON numbers and returns their text; booleans, arrays and
            // objects throw.
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Writing maps a null String to JSON null, so only reading turns null into an empty
            // string.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
