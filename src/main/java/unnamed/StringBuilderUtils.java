package unnamed;

/**
 * The tail of decompiled string templates: append the last parts to a builder and return the text.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendJoin(StringBuilder builder, Object part, String end) {
        return builder.append(part).append(end).toString();
    }

    public static String appendAll(StringBuilder builder, Object part, String end) {
        return builder.append(part).append(end).toString();
    }

    public static String concat(StringBuilder builder, Object part, char end) {
        return builder.append(part).append(end).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object part, char end) {
        return builder.append(part).append(end).toString();
    }
}
