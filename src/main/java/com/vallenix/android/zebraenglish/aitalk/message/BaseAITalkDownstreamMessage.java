/*
 * Base for messages received on the AI talk channel, holding the integer type that selects the
 * concrete subclass. The nested Deserializer reads the JSON type field and hands the whole element
 * to GsonUtils. It builds a QAResponseMessage for 1, an AQAResponseMessage for 2, or a
 * TimeoutDownstreamMessage for 3. The TYPE_ constants name these same codes.
 */
package com.vallenix.android.zebraenglish.aitalk.message;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GsonUtils;

public abstract class BaseAITalkDownstreamMessage extends BaseData {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int TYPE_AQA = 2;
    public static final int TYPE_QA = 1;
    public static final int TYPE_TIMEOUT = 3;

    /**
     * No setter exists, so type is only filled by parsing and is 0 on an instance built any other
     * way.
     */
    private int type;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final int getType() {
        return this.type;
    }

    public static final class Deserializer implements JsonDeserializer {
        @Override // com.google.gson.JsonDeserializer
        public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            // Maps the element to a subclass by its type field. For {"type":2} it builds an
            // AQAResponseMessage. For {"type":5}, a missing type, or a null element, no branch
            // matches and null is returned.
            JsonElement typeElement;
            Integer messageType = null;
            BaseAITalkDownstreamMessage message = null;
            try {
                // A null element gives a null object and so a null type. A JSON array or primitive
                // makes getAsJsonObject throw, which the catch below wraps.
                JsonObject jsonObject = jsonElement == null ? null : jsonElement.getAsJsonObject();
                if (jsonObject != null && (typeElement = jsonObject.get("type")) != null) {
                    messageType = Integer.valueOf(typeElement.getAsInt());
                }
                // Type 2 is tested first; the else-if chain then handles 1 and 3, and any other
                // value leaves message null.
                if (messageType == null || messageType.intValue() != 2) {
                    if (messageType != null && messageType.intValue() == 1) {
                        message = GsonUtils.fromJsonElement(jsonElement, QAResponseMessage.class);
                    } else if (messageType != null && messageType.intValue() == 3) {
                        message = GsonUtils.fromJsonElement(jsonElement, TimeoutDownstreamMessage.class);
                    }
                } else {
                    message = GsonUtils.fromJsonElement(jsonElement, AQAResponseMessage.class);
                }
                return message;
            } catch (Exception e) {
                // Any failure, such as a non-numeric type value, is rethrown as JsonParseException
                // so Gson callers see an ordinary parse error.
                throw new JsonParseException(e);
            }
        }
    }
}
