/*
 * Holds the JSON object state of one widget, identified by its WidgetKey, and converts it to and
 * from WidgetStateProto as an IUserData record of type 11001. parse decodes the message, then
 * fromProto copies the key and, through safeParseData, the JSON data into this instance. serialize
 * writes the message that toBuilder builds. updateWidgetState replaces this state's data with
 * another's when the keys match.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import androidx.annotation.NonNull;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WidgetState implements IUserData {
    private WidgetKey key;
    private JsonObject data;

    public WidgetState() {
    }

    @Override
    public int getType() {
        return 11001;
    }

    /**
     * 根据server对象转化
     *
     * @param userDatas {@link UserDatasProto.WidgetStateProto#parseFrom(InputStream) 生成的对象}
     * @return WidgetState
     */
    public WidgetState fromProto(UserDatasProto.WidgetStateProto userDatas) {
        // Updates this instance in place. A key or data field missing from the message keeps its
        // current value.
        if (userDatas.hasKey()) {
            this.key = WidgetKey.fromProto(userDatas.getKey());
        }

        if (userDatas.hasData()) {
            safeParseData(userDatas.getData().toByteArray());
        }

        return this;

    }

    public JsonObject getData() {
        return data;
    }

    public WidgetKey getWidgetKey() {
        return key;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            // A malformed message returns null without logging, and other IOExceptions propagate.
            return fromProto(UserDatasProto.WidgetStateProto.parseFrom(inputStream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public void safeParseData(byte[] bytes) {
        try {
            // getAsJsonObject throws when the JSON is not an object, such as an array. The catch
            // then leaves data unchanged.
            data = new Gson().fromJson(new String(bytes), JsonElement.class).getAsJsonObject();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.WidgetStateProto widgetState = toBuilder().build();
        widgetState.writeTo(outputStream);
        return widgetState.getSerializedSize();
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public void setKey(WidgetKey key) {
        this.key = key;
    }

    public UserDatasProto.WidgetStateProto.Builder toBuilder() {
        UserDatasProto.WidgetStateProto.Builder builder = UserDatasProto.WidgetStateProto.newBuilder();
        if (this.key != null) {
            builder.setKey(this.key.toBuilder());
        }
        if (this.data != null) {
            builder.setData(ByteString.copyFrom(this.data.toString().getBytes()));
        }
        return builder;
    }

    @Override
    public String toString() {
        return "WidgetState{" +
                "key=" + key +
                ", payload=" + data +
                '}';
    }

    public void updateWidgetState(@NonNull WidgetState other) {
        // Applies only when this key is set and equal to the other's. The other's JsonObject is
        // then shared rather than copied, and a null there clears data.
        if (key != null && key.equals(other.key)) {
            data = other.data;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WidgetState that = (WidgetState) o;

        // A state with no key, or compared against one with no data, equals only itself.
        if (that.data != null && key != null) {
            return that.data.equals(data) && key.equals(that.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: two equal states both have a key and data, so they get the same
        // sum of hashes. Without both fields, the identity hash is used.
        return (key != null && data != null) ? (key.hashCode() + data.hashCode()) : super.hashCode();
    }
}
