/*
 * A Gson deserializer that chooses a concrete Message subclass from the JSON object's "type"
 * field, then parses the whole element as that class. Any type it does not list becomes an
 * UnknownMessage.
 */
package com.bramenia.android.module.hollywood_actor.dispatcher

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import unnamed.GsonUtils

class MessageDeserializer : JsonDeserializer<Message> {

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Message {
        return try {
            // A non-object element, or a "type" field that is missing or not a string, throws here
            // and is handled by the catch.
            when (json.asJsonObject.get("type").asString) {
                "RoomCommand" -> GsonUtils.fromJsonElement(json, RoomCommandMessage::class.java)
                "SetUrlIntercept" -> GsonUtils.fromJsonElement(json, HttpResponseMessage::class.java)
                "ClearUrlIntercept" -> GsonUtils.fromJsonElement(json, HttpResponseMessage::class.java)
                "Close" -> GsonUtils.fromJsonElement(json, CloseMessage::class.java)
                "SetRoomCommandModifier" -> GsonUtils.fromJsonElement(json, CommandModifierMessage::class.java)
                else -> GsonUtils.fromJsonElement(json, UnknownMessage::class.java)
            }
        } catch (e: Throwable) {
            // Every failure, errors included, is rethrown as JsonParseException, so Gson callers
            // see one exception type.
            throw JsonParseException(e)
        }
    }
}
