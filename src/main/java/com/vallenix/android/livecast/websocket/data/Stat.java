/*
 * Base type for stats the server pushes over the websocket; every subtype shares a type code and a
 * server timestamp. Deserializer reads the type field first, then has GsonUtils decode the whole
 * element as the matching subclass, so callers get a Stat and check getType or instanceof to reach
 * the specific data. Codes outside 1 to 5 give null, not an error.
 */
package com.vallenix.android.livecast.websocket.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;

import unnamed.GsonUtils;

/**
 * WebSocket 服务端心跳数据
 */

public class Stat extends BaseData {

    /**
     * Type codes that Deserializer reads; each selects one subclass.
     */
    public static final int TYPE_ROOM = 1;
    public static final int TYPE_ROOM_INFO = 2;
    public static final int TYPE_QUESTION = 3;
    public static final int TYPE_RANK = 4;
    public static final int TYPE_FLOWER = 5;

    /**
     * stat 类型
     */
    private int type;

    /**
     * 服务端发送的时间戳
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }


    public static class Deserializer implements JsonDeserializer<Stat> {

        @Override
        public Stat deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException{
            try {
                JsonObject object = json.getAsJsonObject();
                JsonElement typeElement = object.get("type");
                Stat stat = null;
                // A missing type field leaves typeElement null, so this call throws and the catch
                // turns that into a JsonParseException; for example, {"type":3,...} selects
                // QuestionStat.
                switch (typeElement.getAsInt()) {
                    case Stat.TYPE_ROOM:
                        stat = GsonUtils.fromJsonElement(json, RoomStat.class);
                        break;
                    case Stat.TYPE_ROOM_INFO:
                        stat = GsonUtils.fromJsonElement(json, RoomInfoStat.class);
                        break;
                    case Stat.TYPE_QUESTION:
                        stat = GsonUtils.fromJsonElement(json, QuestionStat.class);
                        break;
                    case Stat.TYPE_RANK:
                        stat = GsonUtils.fromJsonElement(json, QuestionRankStat.class);
                        break;
                    case Stat.TYPE_FLOWER:
                        stat = GsonUtils.fromJsonElement(json, FlowerStat.class);
                        break;
                    // Unknown codes fall through with stat still null, so callers must handle a
                    // null result.
                    default:
                        break;
                }
                return stat;
            } catch (Throwable e) {
                throw new JsonParseException(e);
            }
        }
    }
}
