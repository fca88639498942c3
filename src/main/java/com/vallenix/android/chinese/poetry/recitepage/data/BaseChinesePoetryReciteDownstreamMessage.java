/*
 * Base type for poetry-recite downstream messages, carrying an integer type. Its Deserializer
 * reads the JSON "type" field and maps only value 3 to ChinesePoetryReciteDownstreamMessage. Any
 * other value, or a missing field, yields null instead of an error. Failures while reading or
 * parsing are rethrown as JsonParseException.
 */
package com.vallenix.android.chinese.poetry.recitepage.data;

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

public abstract class BaseChinesePoetryReciteDownstreamMessage extends BaseData {
    /**
     * The only type value the deserializer maps to a concrete class.
     */
    private static final int POETRY_RECITE = 3;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * This class has no setter for the field; getType returns whatever value was read into it.
     */
    private int type;

    public final int getType() {
        return type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    public static final class Deserializer implements JsonDeserializer<BaseChinesePoetryReciteDownstreamMessage> {
        @Override
        public BaseChinesePoetryReciteDownstreamMessage deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Integer type = null;
                // A non-object element makes getAsJsonObject throw, which the catch below wraps.
                JsonObject jsonObject = json != null ? json.getAsJsonObject() : null;
                JsonElement typeField = jsonObject != null ? jsonObject.get("type") : null;
                if (typeField != null) {
                    // A non-numeric "type" value throws here, and the catch wraps that exception
                    // as well.
                    type = typeField.getAsInt();
                }
                // A missing "type" field, or a null input, returns null instead of throwing.
                if (type == null) {
                    return null;
                }
                switch (type) {
                    case POETRY_RECITE:
                        // The whole element, type field included, is parsed again as the concrete
                        // class.
                        return (BaseChinesePoetryReciteDownstreamMessage) GsonUtils.fromJsonElement(json,
                                ChinesePoetryReciteDownstreamMessage.class);
                    // Unknown types are dropped silently as null.
                    default:
                        return null;
                }
            } catch (Exception e) {
                // Wraps every exception from this method, including failures inside the nested
                // parse.
                throw new JsonParseException(e);
            }
        }
    }
}
