/*
 * Holds process-wide Gson instances: one built from gsonBuilder for reading and one from
 * serializingBuilder for writing. Each is created lazily on first use under the class lock.
 * Reading helpers go through getGson and writing helpers through getSerializingGson.
 * registerTypeAdapter adds a deserializer to the reading builder and rebuilds the reading Gson, so
 * later reads use it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zensazo.android.common.json.IJsonable;

import java.util.List;
import java.util.Map;

public class GsonUtils {
    public static final GsonBuilder gsonBuilder;
    public static final GsonBuilder serializingBuilder;
    public static Gson gson;
    public static Gson serializingGson;
    public static final JsonParser jsonParser;

    
    public static <T extends IJsonable> String toJson3(T instance) {
        return getSerializingGson().toJson((Object)instance);
    }

    public static <T> String toJsonArray(T[] instances) {
        return getSerializingGson().toJson((Object)instances);
    }

    
    /**
     * The fast path returns the existing instance. Otherwise the instance is created under the
     * class lock, with a recheck so a thread that lost the race reuses what the winner built.
     */
    public static Gson getGson() {
        if (gson != null) {
            return gson;
        } else {
            synchronized(GsonUtils.class) {
                if (gson == null) {
                    gson = gsonBuilder.create();
                }

                return gson;
            }
        }
    }

    public static Gson getSerializingGson() {
        if (serializingGson != null) {
            return serializingGson;
        } else {
            synchronized(GsonUtils.class) {
                if (serializingGson == null) {
                    serializingGson = serializingBuilder.create();
                }

                return serializingGson;
            }
        }
    }

    
    /**
     * The TypeToken carries the generic element type, which a plain Class would lose.
     */
    public static <T> List<T> fromJsonList(String json, TypeToken<List<T>> typeToken) {
        Gson gson = getGson();
        return gson.fromJson(json, typeToken.getType());
    }

    public static <K, V> Map<K, V> fromJsonMap(String json, TypeToken<Map<K, V>> typeToken) {
        Gson gson = getGson();
        return gson.fromJson(json, typeToken.getType());
    }

    
    public static <T> String toJsonList(List<T> instances, TypeToken<List<T>> typeToken) {
        Gson gson = getSerializingGson();
        return gson.toJson(instances, typeToken.getType());
    }

    public static JsonObject parseJsonObject(String jsonString) {
        JsonParser parser = jsonParser;
        // JSON that is not an object makes getAsJsonObject throw IllegalStateException.
        JsonElement element = parser.parse(jsonString);
        return element.getAsJsonObject();
    }

    
    public static <T extends IJsonable> T fromJson2(String json, Class<T> classOfT) {
        Gson gson = getGson();
        IJsonable jsonable = (IJsonable)gson.fromJson(json, classOfT);
        return (T) jsonable;
    }

    
    public static <T extends IJsonable> T fromJsonElement(JsonElement jsonElement, Class<T> classOfT) {
        Gson gson = getGson();
        IJsonable jsonable = (IJsonable)gson.fromJson(jsonElement, classOfT);
        return (T) jsonable;
    }

    /**
     * Only the reading builder changes, so serializingGson is not affected by registered
     * deserializers.
     */
    public static <T> void registerTypeAdapter(Class<T> tClass, JsonDeserializer<T> jsonDeserializer) {
        synchronized(GsonUtils.class) {
            GsonBuilder builder = gsonBuilder;
            builder.registerTypeAdapter(tClass, jsonDeserializer);

            // The reading Gson is rebuilt at once, replacing any earlier instance, so every later
            // getGson call includes the new adapter.
            gson = builder.create();
        }
    }

    static {
        gsonBuilder = new GsonBuilder();
        serializingBuilder = new GsonBuilder();
        jsonParser = new JsonParser();
    }
}
