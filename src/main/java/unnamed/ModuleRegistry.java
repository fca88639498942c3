/*
 * Keeps ModuleProvider instances in a map keyed by each provider's runtime class, filled from the
 * list passed to the constructor. The two static maps are not used by its methods.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ModuleRegistry {

    public static Map<Class<?>, ModuleProvider> instanceRegistry = new HashMap<>();

    public static Map<Class<?>, Object> instanceCache = new HashMap<>();

    public Map<Class<?>, ModuleProvider> providers = new HashMap<>();

    public ModuleRegistry(List<ModuleProvider> list, Context context) {
        new HashMap<>();
        registerAll(list, context);
    }

    public void registerAll(List<ModuleProvider> list, Context context) {
        // A null list registers nothing. A null element throws NullPointerException. A later
        // provider of the same class replaces the earlier one.
        if (list == null) {
            return;
        }
        for (ModuleProvider next : list) {
            Objects.requireNonNull(next);
            // Every provider goes under its own class, so each provider of the list remains.
            this.providers.put(next.getClass(), next);
        }
    }
}
