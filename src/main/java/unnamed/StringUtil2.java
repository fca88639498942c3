package unnamed;

import android.util.Log;

/**
 * Small string and logging helpers; each just builds a string and either returns or logs it.
 */
public final class StringUtil2 {

    /** Returns (base * scale + offset) * normalize. */
    public static float scaleAndOffset(float base, float scale, float offset, float normalize) {
        // Scale is applied before the offset, so (2 * 3 + 1) * 0.5 = 3.5, not 2 * (3 + 1) * 0.5.
        return (base * scale + offset) * normalize;
    }

    /** Concatenates a prefix and an int. */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** Concatenates a prefix and a class. */
    public static String concatClass(String prefix, Class clazz) {
        return prefix + clazz;
    }

    /** Appends a float and a char to the builder and returns its content. */
    public static String appendToBuilder(StringBuilder builder, float value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    /** Logs msg followed by code as an error under the given tag. */
    public static void logError(String msg, int code, String tag) {
        // No separator is inserted, so msg "err" with code 5 logs "err5".
        Logger.tag(tag).error(msg + code);
    }

    /** Appends the current thread name to the builder and logs it as info. */
    public static void logThreadName(StringBuilder builder, String tag) {
        // Mutates the caller's builder; the thread name stays appended after logging.
        builder.append(Thread.currentThread().getName());
        Log.i(tag, builder.toString());
    }
}
