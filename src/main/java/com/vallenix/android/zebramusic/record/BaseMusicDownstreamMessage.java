/*
 * Defines the abstract base for music downstream messages, together with a Gson deserializer that
 * picks the concrete subclass from the JSON "type" field. The deserializer reads "type" as an int.
 * Only 4 is mapped, to SingingScoreDownstreamMessage, through GsonUtils.fromJsonElement; a missing
 * or other type yields null. Any throwable raised while parsing surfaces as a JsonParseException.
 */
package com.vallenix.android.zebramusic.record;

import com.vallenix.android.zebraenglish.record.websocket.data.AsrNodeTxt;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GsonUtils;

public abstract class BaseMusicDownstreamMessage extends BaseData {

    /**
     * Holds the same value as the literal 4 that the Deserializer checks, so the two must change
     * together.
     */
    public static final int TYPE_SCORE_MUSIC = 4;

    @Nullable
    private AsrNodeTxt asrNodeTxt;

    private int type;

    @Nullable
    public final AsrNodeTxt getAsrNodeTxt() {
        return this.asrNodeTxt;
    }

    public final int getType() {
        return this.type;
    }

    public final void setAsrNodeTxt(@Nullable AsrNodeTxt asrNodeTxt) {
        this.asrNodeTxt = asrNodeTxt;
    }

    @NotNull
    public static final BaseMusicDownstreamMessage.Companion Companion = new BaseMusicDownstreamMessage.Companion((DefaultConstructorMarker) null);

    public static final class Companion {


        public Companion(DefaultConstructorMarker marker) {
        }

    }

    public static final class Deserializer implements JsonDeserializer {

        @Override
        public Object deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
            try {
                JsonObject jsonObject;
                JsonElement typeElement;
                // This stays null when json is null or the object has no "type" member. A
                // non-object element or a non-numeric type throws instead, and the catch below
                // wraps that.
                Integer messageType = json != null && (jsonObject = json.getAsJsonObject()) != null && (typeElement = jsonObject.get("type")) != null ? typeElement.getAsInt() : null;
                BaseMusicDownstreamMessage message = null;
                // For example, {"type":4,...} becomes a SingingScoreDownstreamMessage, while
                // {"type":3} or a body with no type returns null.
                if (messageType != null && messageType == 4) {
                    message = (BaseMusicDownstreamMessage) GsonUtils.fromJsonElement(json, SingingScoreDownstreamMessage.class);
                }
                return message;
            } catch (Throwable e) {
                throw new JsonParseException(e);
            }
        }
    }
}
