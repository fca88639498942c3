/*
 * Pairs a WidgetKey with a JSON object payload, read from or written to the WidgetConfigProto
 * protobuf message. fromProto decodes the key and turns the data bytes into JSON. toBuilder goes
 * the other way, writing the key and the JSON text back into a builder. Both sides use the
 * platform default charset for the bytes.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.common.interfaces.UnProguard;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WidgetConfig implements IUserData, UnProguard {
    private WidgetKey widgetKey;
    public JsonObject data; // payload

    /**
     * Fields absent from the message leave the current key and data untouched, and the method
     * returns this.
     */
    public WidgetConfig fromProto(UserDatasProto.WidgetConfigProto proto) {
        if (proto.hasKey()) {
            widgetKey = WidgetKey.fromProto(proto.getKey());
        }
        if (proto.hasData()) {
            safeParseData(proto.getData().toByteArray());
        }
        return this;
    }

    public WidgetKey getWidgetKey() {
        return widgetKey;
    }

    /**
     * Decodes the bytes with the platform default charset and then requires a JSON object.
     * Malformed input, a non-object value or a null decode result is swallowed, including any
     * Error, and data keeps its previous value.
     */
    public void safeParseData(byte[] bytes) {
        try {
            String jsonString = new String(bytes);
            data = new Gson().fromJson(jsonString, JsonElement.class).getAsJsonObject();
        } catch (Exception | Error ignore) {
        }
    }

    @Override
    public int getType() {
        return -10000;
    }

    /**
     * Returns an unbuilt builder, so callers can add fields before calling build.
     */
    public UserDatasProto.WidgetConfigProto.Builder toBuilder() {
        UserDatasProto.WidgetConfigProto.Builder builder = UserDatasProto.WidgetConfigProto.newBuilder();
        if (widgetKey != null) {
            builder.setKey(widgetKey.toBuilder().build());
        }
        if (data != null) {
            // Encodes with the platform default charset, matching the decoding in safeParseData.
            builder.setData(ByteString.copyFrom(data.toString().getBytes()));
        }
        return builder;
    }

    @Override
    public String toString() {
        return "WidgetConfig{" +
                "widgetKey=" + widgetKey +
                ", payload=" + data +
                '}';
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        return null;
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        return 0;
    }
}
