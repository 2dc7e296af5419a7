/*
 * Turns response bodies into the declared result types, and request objects into JSON bodies, for
 * Retrofit. The response side parses the body once into a tree and checks its errcode. It then
 * maps that same tree through the type's adapter, so a failed answer never reaches the typed
 * result.
 */
package com.torderix.metro.network.converter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.torderix.metro.network.exception.ResponseFailException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * JSON converter of the network layer. A String body is sent as it is (the APIs build their JSON
 * body themselves with BaseApi.mapToJson); any other body is written with Gson. Answers are read
 * with Gson; an answer with code 9999 (the server failed to handle the request) is a
 * {@link ResponseFailException}.
 */
public class GsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson = new Gson();

    public static GsonConverterFactory create(Context context) {
        return new GsonConverterFactory();
    }

    private GsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for this converter, not once per
        // response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    JsonElement json = JsonParser.parseReader(value.charStream());
                    // A non-object answer, such as an array, has no errcode and is mapped
                    // directly.
                    JsonElement code = json.isJsonObject() ? json.getAsJsonObject().get("errcode") : null;
                    // getAsString turns a numeric code into text, so both 9999 and "9999" match.
                    // Any other code passes through to the typed result.
                    if (code != null && code.isJsonPrimitive() && "9999".equals(code.getAsString())) {
                        JsonElement message = json.getAsJsonObject().get("errmsg");
                        // The path is null because the converter does not know the request. An
                        // errmsg that is absent or JSON null gives "".
                        throw new ResponseFailException("9999",
                                message == null || message.isJsonNull() ? "" : message.getAsString(), null);
                    }
                    return adapter.fromJsonTree(json);
                } finally {
                    // Closes the body on both the normal path and the throwing path.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // A String is taken as ready JSON, because serialising it with Gson would wrap it
                // in quotes and escape it.
                String json = value instanceof String ? (String) value : gson.toJson(value);
                return RequestBody.create(MEDIA_TYPE, json);
            }
        };
    }
}
