/*
 * Gson type for saving page parameters: page keys to string maps.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PageParamsTypeToken extends TypeToken<Map<String, ? extends Map<String, String>>> {
}
