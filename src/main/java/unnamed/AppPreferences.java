package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own key-value preferences, one shared-preferences file. */
public final class AppPreferences {
    public static final SharedPreferences store =
            AppUtils2.getAppContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);

    private AppPreferences() {
    }

    /** The stored value as text, whatever its type; empty if the key is not set. */
    public static String string(String key) {
        Object value = store.getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean contains(String key) {
        return store.contains(key);
    }

    public static void putLong(String key, long value) {
        store.edit().putLong(key, value).apply();
    }
}
