/*
 * Holds one widget event (a widget key, a numeric event type, a JSON payload, a page id and a base
 * time) and converts it to and from the WidgetEventProto message as an IUserData record of type
 * 11000. Incoming data goes through parse, which decodes the proto; fromProto then copies its
 * fields in, and safeParseData turns the payload bytes into a JsonElement. Outgoing events come
 * from the static factories, the nested builder or the setters. serialize then writes the message
 * that toBuilder produces, with the payload carried as the bytes of its JSON text.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WidgetEvent implements IUserData {
    private WidgetKey key;
    private int type;
    private JsonElement payload;
    private int pageId;
    private long baseTime;

    private final static int TOGGLE_GUIDE = 4;

    public WidgetEvent() {
    }

    public long getBaseTime() {
        return baseTime;
    }

    public JsonElement getData() {
        return payload;
    }

    public int getPageId() {
        return pageId;
    }

    public int getWidgetEventType() {
        return type;
    }

    /**
     * 暂停观看
     */
    public static WidgetEvent buildPauseEvent(boolean paused) {
        WidgetEvent data = new WidgetEvent();
        // The key is (ORG_ID, 2000), that is (3, 2000). No payload is set, so toBuilder leaves the
        // proto payload empty.
        data.key = new WidgetKey(WidgetKeyUtils.ORG_ID, 2000);
        // paused=true gives type 9002, and paused=false gives 9003.
        data.type = paused ? 9002 : 9003;
        return data;
    }

    //引导覆盖层事件
    public static WidgetEvent buildToggleGuideEvent(boolean showGuide) {
        WidgetEvent data = new WidgetEvent();
        // Reuses the student-stroke widget id, so the key is (3, 24), and TOGGLE_GUIDE gives type
        // 4. The payload becomes {"showGuide":true} or {"showGuide":false}.
        data.key = new WidgetKey(WidgetKeyUtils.ORG_ID, WidgetKeyUtils.getWK_STUDENT_STROKE().getWidgetId());
        data.type = TOGGLE_GUIDE;
        JsonObject payload = new JsonObject();
        payload.addProperty("showGuide", showGuide);
        data.payload = payload;
        return data;
    }

    public WidgetKey getWidgetKey() {
        return key;
    }

    /**
     * 根据server对象转化
     *
     * @param userDatas {@link UserDatasProto.WidgetEventProto#parseFrom(InputStream)} 生成的对象
     * @return WidgetEvent
     */
    public WidgetEvent fromProto(UserDatasProto.WidgetEventProto userDatas) {
        // Fills this instance in place and returns it. A key or payload absent from the message
        // leaves the current field untouched, while type, page id and base time are always
        // overwritten, with 0 when the sender did not set them.
        if (userDatas.hasKey()) {
            this.key = WidgetKey.fromProto(userDatas.getKey());
        }
        this.type = userDatas.getType();

        if (userDatas.hasPayload()) {
            safeParseData(userDatas.getPayload().toByteArray());
        }

        this.pageId = userDatas.getPageId();
        this.baseTime = userDatas.getBaseTime();
        return this;
    }

    @Override
    public int getType() {
        return 11000;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            // Only InvalidProtocolBufferException is caught; it is logged and becomes a null
            // result. Any other IOException from the stream reaches the caller.
            return fromProto(UserDatasProto.WidgetEventProto.parseFrom(inputStream));
        } catch (InvalidProtocolBufferException e) {
            LogUtils.e(e.toString());
            return null;
        }
    }

    public void safeParseData(byte[] bytes) {
        try {
            // Any failure, including malformed JSON, is printed and swallowed, so payload keeps
            // its previous value.
            payload = new Gson().fromJson(new String(bytes), JsonElement.class);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        // The returned serialized size equals the number of bytes writeTo just wrote.
        UserDatasProto.WidgetEventProto widgetEvent = toBuilder().build();
        widgetEvent.writeTo(outputStream);
        return widgetEvent.getSerializedSize();
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }

    public void setKey(WidgetKey key) {
        this.key = key;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPayload(JsonElement payload) {
        this.payload = payload;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null key or null payload is left out of the message. The payload is written as the bytes
     * of its JSON text, the same form that safeParseData reads back.
     */
    public UserDatasProto.WidgetEventProto.Builder toBuilder() {
        UserDatasProto.WidgetEventProto.Builder builder = UserDatasProto.WidgetEventProto.newBuilder();
        if (this.key != null) {
            builder.setKey(this.key.toBuilder());
        }
        builder.setType(this.type);
        if (this.payload != null) {
            builder.setPayload(ByteString.copyFrom(this.payload.toString().getBytes()));
        }
        builder.setPageId(this.pageId);
        builder.setBaseTime(this.baseTime);
        return builder;
    }

    @Override
    public String toString() {
        return "WidgetEvent{" +
                "widgetKey=" + key +
                ", type=" + type +
                ", payload=" + payload +
                ", pageId=" + pageId +
                '}';
    }

    /**
     * build copies the public fields into a new WidgetEvent. The key and payload objects are
     * shared by reference, so later changes to them also show in the built event.
     */
    public static class WidgetEventBuilder {
        public WidgetKey key;
        public int type;
        public JsonElement payload;
        public int pageId;
        public long baseTime;

        public WidgetEvent build() {
            WidgetEvent data = new WidgetEvent();
            data.key = this.key;
            data.type = this.type;
            data.payload = this.payload;
            data.pageId = this.pageId;
            data.baseTime = this.baseTime;
            return data;
        }
    }

}
