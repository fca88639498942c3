/*
 * Mutable holder of keyed extras plus breadcrumb and transaction slots. setExtra and clearExtras
 * synchronize on the instance, so a write cannot interleave with a clear. The static
 * primitiveWrappers table maps primitive type names to their wrapper classes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryHint {
    /**
     * Mapping from primitive type to wrapper type.
     *
     * <p>Example: "boolean" -> {@link Boolean}
     */
    @NotNull
    public static final Map<String, Class<?>> primitiveWrappers = new HashMap<>();

    static {
        primitiveWrappers.put("boolean", Boolean.class);
        primitiveWrappers.put("char", Character.class);
        primitiveWrappers.put("byte", Byte.class);
        primitiveWrappers.put("short", Short.class);
        primitiveWrappers.put("int", Integer.class);
        primitiveWrappers.put("long", Long.class);
        primitiveWrappers.put("float", Float.class);
        primitiveWrappers.put("double", Double.class);
    }

    @NotNull
    public final Map<String, Object> extras = new HashMap<>();
    @NotNull
    public final List<FirstFrameListener> breadcrumbs = new ArrayList<>();
    @Nullable
    public FirstFrameListener transaction = null;

    public synchronized void setExtra(@NotNull String key, @Nullable Object value) {
        // Extras live in a HashMap, so null keys and values are accepted and a repeated key
        // replaces the earlier value.
        extras.put(key, value);
    }

    /**
     * Removes all extras whose key does not start with "sentry:".
     */
    @ApiStatus.Internal
    public synchronized void clearExtras() {
        Iterator<Map.Entry<String, Object>> it = extras.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<String, Object> item = it.next();
            // The match is case-sensitive and null keys are dropped; for example, keys "sentry:a",
            // "Sentry:b", "user" and null leave only "sentry:a". Removal goes through the
            // iterator, so the loop does not throw ConcurrentModificationException.
            if (item.getKey() == null || !item.getKey().startsWith("sentry:")) {
                it.remove();
            }
        }
    }
}
