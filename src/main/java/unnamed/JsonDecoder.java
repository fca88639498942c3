/*
 * Shared Gson helpers. At class load, reflection adds String to Gson's internal
 * primitive-to-wrapper map. Reading goes through one lazily built Gson that registerTypeAdapter
 * rebuilds, while toJson uses a second Gson from a builder this code never configures. A lenient
 * Boolean adapter accepts booleans, numbers and strings.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonDecoder {
    /**
     * Collects every adapter passed to registerTypeAdapter, and gson is always rebuilt from it.
     */
    public static final GsonBuilder gsonBuilder;
    public static Gson gson;
    /**
     * Kept apart from gsonBuilder, so registered adapters do not change toJson output.
     */
    public static final GsonBuilder plainBuilder;
    public static Gson plainGson;

    static {
        // Adds String to Gson's primitive-to-wrapper map so it is handled like a primitive type.
        try {
            final Field wrapperField = Primitives.class.getDeclaredField("PRIMITIVE_TO_WRAPPER_TYPE");
            wrapperField.setAccessible(true);
            // Above API 22, the final bit (0x10) is first cleared through Android's
            // Field.accessFlags; Java refuses to set a static final field even after
            // setAccessible.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Clears the final modifier so the static map can be replaced.
                final Field accessFlags = Field.class.getDeclaredField("accessFlags");
                accessFlags.setAccessible(true);
                accessFlags.setInt(wrapperField, wrapperField.getModifiers() & ~0x10);
            }
            final Map map = (Map) wrapperField.get(null);
            // The original map is copied and the copy written back, so the String entry is added
            // without changing the original map object.
            final HashMap patchedMap = new HashMap<>(map);
            patchedMap.put(String.class, String.class);
            wrapperField.set(null, patchedMap);
        }
        catch (NoSuchFieldException | IllegalAccessException ex) {
            // Only a missing field or refused access is caught and logged; the class still loads,
            // without the String entry.
            Logger4.tag("GsonHelper").e(ex, "/infraComposed/gsonHelper/onHackError");
        }
        gsonBuilder = new GsonBuilder();
        plainBuilder = new GsonBuilder();
    }
    
    public static <T> T fromElement(final JsonElement jsonElement, final Class<T> clazz) {
        try {
            // A JsonSyntaxException is logged and becomes null, so null means either a JSON null
            // or malformed input; other Gson exceptions still propagate.
            return getGson().fromJson(jsonElement, clazz);
        }
        catch (JsonSyntaxException ex) {
            Log.e("GsonHelper", ex.toString());
            return null;
        }
    }
    
    public static <T> T fromJson3(final String s, final Class<T> clazz) {
        try {
            return getGson().fromJson(s, clazz);
        }
        catch (JsonSyntaxException ex) {
            Log.e("GsonHelper", ex.toString());
            return null;
        }
    }
    
    /**
     * Reads a JSON array into a list of clazz; unlike fromJson3, a malformed text throws.
     */
    public static <T> List<T> fromJsonList(final String s, final Class<T> clazz) {
        return getGson().fromJson(s, TypeToken.getParameterized(List.class, clazz).getType());
    }
    
    public static Gson getGson() {
        // Double-checked lazy creation: the lock is taken only while gson is unset.
        if (JsonDecoder.gson != null) {
            return JsonDecoder.gson;
        }
        synchronized (JsonDecoder.class) {
            if (JsonDecoder.gson == null) {
                JsonDecoder.gson = JsonDecoder.gsonBuilder.create();
            }
            return JsonDecoder.gson;
        }
    }
    
    public static <T> void registerTypeAdapter(final Class<T> clazz, final TypeAdapter<T> typeAdapter) {
        synchronized (JsonDecoder.class) {
            // Rebuilding at once means adapters added after the first read still apply to later
            // reads.
            JsonDecoder.gsonBuilder.registerTypeAdapter(clazz, typeAdapter);
            JsonDecoder.gson = JsonDecoder.gsonBuilder.create();
        }
    }
    
    public static String toJson(final Object o) {
        Gson plainGson = JsonDecoder.plainGson;
        if (plainGson == null) {
            synchronized (JsonDecoder.class) {
                if (JsonDecoder.plainGson == null) {
                    JsonDecoder.plainGson = JsonDecoder.plainBuilder.create();
                }
                plainGson = JsonDecoder.plainGson;
            }
        }
        return plainGson.toJson(o);
    }
    
    /**
     * Maps JSON values to Boolean: true stays true, 0 gives false, 5 gives true, "TRUE" gives true
     * and "yes" gives false, while arrays and objects throw.
     */
    public static class BooleanAdapter extends TypeAdapter
    {
        @Override
        public Object read(final JsonReader jsonReader) throws IOException {
            final Boolean value = null;
            final JsonToken peek = jsonReader.peek();
            switch (peek) {
                case BOOLEAN: {
                    return jsonReader.nextBoolean();
                }
                case NULL: {
                    jsonReader.nextNull();
                    return value;
                }
                case NUMBER: {
                    boolean b = true;
                    // nextInt throws for a number that is not a whole int, such as 1.5.
                    if (jsonReader.nextInt() == 0) {
                        b = false;
                    }
                    return b;
                }
                case STRING: {
                    return Boolean.parseBoolean(jsonReader.nextString());
                }
                default: {
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
                }
            }
        }
        
        @Override
        public void write(final JsonWriter jsonWriter, final Object o) throws IOException {
            final Boolean b = (Boolean) o;
            // A null Boolean is written as JSON null rather than skipped.
            if (b == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.value(b);
        }
    }
}
