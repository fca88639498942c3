/*
 * Gson type token for reading JSON into a Map of String keys to String values.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken2 extends TypeToken<Map<String, ? extends String>> {
}
