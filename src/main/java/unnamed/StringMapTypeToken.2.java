/*
 * Gson type token for Map<String, ? extends String>, so JSON can be read into string maps.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {}
