/*
 * Captures the generic type List<Long> for Gson, which reads it from this subclass.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListTypeToken extends TypeToken<List<Long>> {
}
