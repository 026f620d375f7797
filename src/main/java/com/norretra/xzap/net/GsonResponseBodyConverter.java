/*
 * Deserializes a response body into the target type with a Gson type adapter and rejects bodies
 * that have content after the first JSON value. For DataResponse results it also posts a login
 * error event on the default EventBus. The body is closed in every case, including when parsing
 * throws.
 */
package com.norretra.xzap.net;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.norretra.xzap.bean.LoginErrorBean;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // charStream decodes with the charset from the response's Content-Type, falling back to
        // UTF-8.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // For example, a body of {"a":1}{"b":2} parses the first object and then fails here
            // instead of silently dropping the rest.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            if (result instanceof DataResponse){
                DataResponse dataResponse = (DataResponse) result;
                if (dataResponse.getSecurityCode() == 10038){ //安全码10038时发送登录错误事件
                    // The event is posted on the thread running convert, and the parsed result is
                    // still returned afterwards.
                    EventBus.getDefault().post(new LoginErrorBean("10038"));
                }
            }
            return result;
        } finally {
            value.close();
        }
    }
}
