package unnamed;

/**
 * String-building steps of the live room models' toString: a value, its closing mark, then the
 * next field's label.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static void appendField(StringBuilder builder, String value, char close, String next) {
        builder.append(value);
        builder.append(close);
        builder.append(next);
    }
}
