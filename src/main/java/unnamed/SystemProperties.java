package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The debug property store the debug screen and the dev tools service read and write
 * ("debug.*" switches). Values are kept as strings in the default MMKV instance, so clearing
 * that instance also resets them; an unset key reads as "".
 */
public final class SystemProperties {
    private SystemProperties() {
    }

    public static String get(String key) {
        String value = MMKV.defaultMMKV().decodeString(key, "");
        return value == null ? "" : value;
    }

    public static void set(String key, Object value) {
        MMKV.defaultMMKV().encode(key, String.valueOf(value));
    }

    public static boolean has(String key) {
        return MMKV.defaultMMKV().containsKey(key);
    }
}
