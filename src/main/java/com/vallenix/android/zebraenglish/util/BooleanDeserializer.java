/*
 * Gson deserializer that turns a loose JSON value into a Boolean by trying three readings in turn:
 * a JSON boolean, the string "true" in any letter case, and the integer 1. Each attempt's
 * exception is swallowed so the next attempt runs. Anything else, including a null element, gives
 * false.
 */
package com.vallenix.android.zebraenglish.util;

import kotlin.text.StringsKt;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;


public final class BooleanDeserializer implements JsonDeserializer<Boolean> {
    @Override
    public Boolean deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        boolean asBoolean = false;
        try {
            if (element != null) {
                asBoolean = element.getAsBoolean();
            }

            if (asBoolean) {
                return true;
            }
        } catch (Throwable e) {
        }

        try {
            String stringValue = null;

            if (element != null) {
                stringValue = element.getAsString();
            }

            if (StringsKt.equals(stringValue, "true", true)) {
                return true;
            }
        } catch (Throwable e) {
        }

        // For example, 1 yields true here, while 0, 2 or text that is not an integer yields false.
        try {
            asBoolean = false;

            if (element != null) {
                asBoolean = element.getAsInt() == 1;
            }

            if (asBoolean) {
                return true;
            }
        } catch (Throwable e) {
        }

        return false;
    }
}
