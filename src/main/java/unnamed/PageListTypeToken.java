/*
 * Gson type for the stored page list, a list of strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PageListTypeToken extends TypeToken<List<? extends String>> {
}
