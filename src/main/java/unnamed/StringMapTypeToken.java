/*
 * Captures the generic type Map<String, ? extends String> so Gson can deserialize a JSON object
 * into a string map.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
