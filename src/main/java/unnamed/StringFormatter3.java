package unnamed;

import java.util.Map;

/**
 * The last step of the generated toString() methods: append the final long field and the closing
 * character, then build the string.
 */
public final class StringFormatter3 {
    private StringFormatter3() {
    }

    public static String format(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendValue(StringBuilder builder, long value, char end) {
        return format(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, long value, char end) {
        return format(builder, value, end);
    }

    public static String appendTail(StringBuilder builder, long value, char end) {
        return format(builder, value, end);
    }

    public static String appendLongAndChar(StringBuilder builder, long value, char end) {
        return format(builder, value, end);
    }

    public static String appendAndFinish(StringBuilder builder, long value, char end) {
        return format(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, long value, char end) {
        return format(builder, value, end);
    }

    /**
     * Appends the key and the text after it, and hands back the entry's value for the caller to
     * append next.
     */
    public static Object appendKeyReturnValue(StringBuilder builder, String key, String text, Map.Entry<?, ?> entry) {
        builder.append(key);
        builder.append(text);
        return entry.getValue();
    }
}
