/*
 * Gson type token that keeps the nested String map type for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken3 extends TypeToken<Map<String, ? extends Map<String, String>>> {
}
