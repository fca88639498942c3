package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the StringBuilders that string concatenations are built on.
 */
public final class StringBuilderFactory {

    /**
     * A builder holding the given start text; the text must be non-null, as the StringBuilder
     * constructor rejects null.
     */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /**
     * Checks that the first argument, named firstName, is non-null (the second is not checked),
     * and gives an empty builder for the tag text the caller appends.
     */
    public static StringBuilder create(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        return new StringBuilder();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder withPrefix(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }


    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder joinWith(String first, String separator) {
        return new StringBuilder().append(first).append(separator);
    }

    public static StringBuilder startBuilder(String first, String separator) {
        return new StringBuilder().append(first).append(separator);
    }

    public static String appendAndToString(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String concat(String label, Object value) {
        return label + value;
    }

    /**
     * String.format over the first count arguments; the last parameter only names the call.
     */
    public static String format(Object[] args, int count, String format, String call) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
