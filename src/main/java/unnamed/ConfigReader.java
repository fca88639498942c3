package unnamed;

/**
 * Base of the preference stores (NetworkStore, AppConfigs, Constants...): reads and writes the values of a
 * CookieEntity preference table; objects are kept as their JSON text.
 */
public abstract class ConfigReader {

    public static String getString(CookieEntity table, String key) {
        return table.getString(key, null);
    }

    public static String readString(CookieEntity table, String key) {
        return getString(table, key);
    }

    public static void putString(CookieEntity table, String key, String value) {
        table.putString(key, value);
    }

    public static void write(CookieEntity table, String key, String value) {
        putString(table, key, value);
    }

    /** Reads the value a user stored under the key (each user id keeps its own copy). */
    public static String read(CookieEntity table, int userId, String key) {
        return getString(table, userId + "." + key);
    }

    public static void write(CookieEntity table, int userId, String key, String value) {
        putString(table, userId + "." + key, value);
    }

    public static boolean getBoolean(CookieEntity table, String key, boolean defaultValue) {
        return table.getBoolean(key, defaultValue);
    }

    public static void putBoolean(CookieEntity table, String key, boolean value) {
        table.putBoolean(key, value);
    }

    public static void putLong(CookieEntity table, String key, long value) {
        table.putLong(key, value);
    }

    public static void remove(CookieEntity table, String key) {
        table.remove(key);
    }

    public static <T> T get(CookieEntity table, String key, Class<T> type) {
        String json = table.getString(key, null);
        return json == null ? null : GsonUtils.getGson().fromJson(json, type);
    }

    public static <T> T readObject(CookieEntity table, String key, Class<T> type) {
        return get(table, key, type);
    }

    public static void put(CookieEntity table, String key, Object value) {
        table.putString(key, value == null ? null : GsonUtils.getGson().toJson(value));
    }

    public static void save(CookieEntity table, String key, Object value) {
        put(table, key, value);
    }
}
