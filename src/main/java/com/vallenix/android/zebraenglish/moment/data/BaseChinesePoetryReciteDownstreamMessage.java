/*
 * Base type for poetry-recitation messages sent down to the client. The nested Gson Deserializer
 * reads the "type" field and parses the element as a ChinesePoetryReciteDownstreamMessage only
 * when that field equals POETRY_RECITE; any other input gives null. Any exception raised while
 * reading the element is rethrown as a JsonParseException.
 */
package com.vallenix.android.zebraenglish.moment.data;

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
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The only type value the deserializer accepts.
     */
    private static final int POETRY_RECITE = 3;

    /**
     * Has no setter here; getType reports whatever value the object was created with.
     */
    private int type;

    public final int getType() {
        return type;
    }

    public static final class Companion {
        private Companion(
                ) {
        }

        /**
         * Takes the marker only to call the private constructor; the argument is ignored.
         */
        public  Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Deserializer implements JsonDeserializer<BaseChinesePoetryReciteDownstreamMessage> {
        @Override
        public BaseChinesePoetryReciteDownstreamMessage deserialize(
                JsonElement jsonElement,
                Type type,
                JsonDeserializationContext jsonDeserializationContext) {
            Integer asInt;
            try {
                JsonElement typeElement;
                // A null element leads to a null type below, and so to a null result. An element
                // that is not a JSON object throws here and ends up wrapped by the catch.
                JsonObject asJsonObject = jsonElement == null
                        ? null : jsonElement.getAsJsonObject();
                if (asJsonObject == null) {
                    typeElement = null;
                } else {
                    typeElement = asJsonObject.get("type");
                }
                // A "type" value that cannot be read as an int throws and is wrapped. For example,
                // {"type":3} continues to parsing, while {"type":5} or a missing "type" returns
                // null.
                asInt = typeElement == null
                        ? null : Integer.valueOf(typeElement.getAsInt());
                // Only POETRY_RECITE passes; a missing type also yields null.
                if (asInt == null || asInt.intValue() != POETRY_RECITE) {
                    return null;
                }
                // The requested Type argument is not used; the result is always parsed as the
                // concrete subclass.
                return (BaseChinesePoetryReciteDownstreamMessage) GsonUtils.fromJsonElement(jsonElement, ChinesePoetryReciteDownstreamMessage.class);
            } catch (Exception e) {
                // Every failure, including one from GsonUtils, reaches the caller as a
                // JsonParseException with the original exception as its cause.
                throw new JsonParseException(e);
            }
        }
    }
}
