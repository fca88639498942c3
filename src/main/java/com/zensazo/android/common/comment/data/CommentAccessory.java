/*
 * Base type for comment attachments, each carrying an integer type code that the subclasses set in
 * their constructors. Mapper is a Gson adapter that reads that code from JSON to pick the image,
 * audio or fallback subclass when parsing, and writes an accessory back through the serialization
 * context.
 */
package com.zensazo.android.common.comment.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;

import unnamed.GsonUtils;

public abstract class CommentAccessory extends BaseData{

    public static final int UNKNOWN_TYPE = 0;
    public static final int IMAGE_TYPE = 1;

    public static final int AUDIO_TYPE = 2;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Fallback for type codes other than image or audio, so an unrecognized attachment still
     * parses.
     */
    public static final class UnknownTypeAccessory extends CommentAccessory{

        public UnknownTypeAccessory(){
            setType(UNKNOWN_TYPE);
        }
    }

    public static class Mapper implements JsonSerializer<CommentAccessory>,
            JsonDeserializer<CommentAccessory>{

        // Picks the concrete accessory class from the "type" field
        @Override
        public CommentAccessory deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context)
                throws JsonParseException {
            try{
                // A missing type field or non-object input throws here; the catch wraps any such
                // error in JsonParseException.
                int accessoryType = json.getAsJsonObject().get("type").getAsInt();
                if (accessoryType == IMAGE_TYPE){
                    return GsonUtils.fromJsonElement(json, CommentImageAccessory.class);
                } else if (accessoryType == AUDIO_TYPE) {
                    return GsonUtils.fromJsonElement(json, CommentAudioAccessory.class);
                } else{
                    return GsonUtils.fromJsonElement(json, UnknownTypeAccessory.class);
                }
            } catch (Throwable e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public JsonElement serialize(CommentAccessory src, Type typeOfSrc,
                                     JsonSerializationContext context) {
            // context.serialize uses the object's runtime class, so subclass fields such as
            // imageId are written.
            return context.serialize(src);
        }
    }
}
