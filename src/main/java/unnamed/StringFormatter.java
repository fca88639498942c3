package unnamed;

import java.util.Arrays;

/**
 * The string-building steps of string templates and concatenations: start a builder from two
 * pieces, finish one with a value and a closing character, concatenate a label and a value, and
 * format with a copied argument array.
 */
public final class StringFormatter {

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
