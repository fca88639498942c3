/*
 * Gives every message received from the server a shared base with a numeric type and an optional
 * ASR node, and turns raw JSON into the matching subclass. The nested Deserializer reads the
 * "type" field and passes the whole element back to GsonUtils with the chosen class, so the
 * subclass is filled from the same JSON object. The type codes declared here are the ones the
 * deserializer checks.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GsonUtils;

public abstract class BaseDownstreamMessage extends BaseData {

    /**
     * Type codes matched in Deserializer: 1 maps to ScoreDownstreamMessage, 2 to
     * VADDownStreamMessage, 3 to ScoreDownstreamMessage4MultiTexts and 4 to
     * TokenDownstreamMessage.
     */
    public static final int TYPE_SCORE = 1;
    public static final int TYPE_VAD = 2;
    public static final int TYPE_SCORE_MULTITEXT = 3;
    public static final int TYPE_TOKEN = 4;
    @NotNull
    public static final Companion Companion = new Companion();
    private AsrNodeTxt asrNodeTxt;
    /**
     * No setter is declared, so code outside the class can only read it through getType.
     */
    private int type;

    public static final class Companion {
        private Companion() {
        }
    }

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

    // 按 "type" 字段选择具体的下行消息类型
    public static final class Deserializer implements JsonDeserializer {
        @Override // com.google.gson.JsonDeserializer
        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
            // Stays null when the JSON is null or has no "type" field; no branch then matches and
            // null is returned.
            Integer num;
            BaseDownstreamMessage baseDownstreamMessage = null;
            try {
                if (json == null) {
                    num = null;
                } else {
                    // A non-object element, such as an array or a primitive, makes getAsJsonObject
                    // throw, and the catch turns that into a JsonParseException.
                    final JsonObject asJsonObject = json.getAsJsonObject();
                    final JsonElement typeElement = asJsonObject == null ? null : asJsonObject.get("type");
                    // A "type" that is not a number, such as "abc", or an explicit JSON null makes
                    // getAsInt throw and ends in the same JsonParseException.
                    num = typeElement == null ? null : typeElement.getAsInt();
                }
                // The nested checks test 1, then 3, then 2, then 4; any other code, for example 5,
                // leaves the result null instead of failing.
                if ((num == null || num.intValue() != 1)) {
                    if (num == null || num.intValue() != 3) {
                        if (num == null || num.intValue() != 2) {
                            if (num != null && num.intValue() == 4) {
                                baseDownstreamMessage = GsonUtils.fromJsonElement(json, TokenDownstreamMessage.class);
                            }
                        } else {
                            baseDownstreamMessage = GsonUtils.fromJsonElement(json, VADDownStreamMessage.class);
                        }
                    } else {
                        baseDownstreamMessage = GsonUtils.fromJsonElement(json, ScoreDownstreamMessage4MultiTexts.class);
                    }
                } else {
                    baseDownstreamMessage = GsonUtils.fromJsonElement(json, ScoreDownstreamMessage.class);
                }
                return baseDownstreamMessage;
            } catch (Throwable e) {
                // Any failure, including one from GsonUtils while filling the chosen class,
                // reaches callers as a JsonParseException that wraps the original cause.
                throw new JsonParseException(e);
            }
        }
    }
}
