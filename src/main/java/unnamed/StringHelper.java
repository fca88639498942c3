package unnamed;

/**
 * Null-safe string checks and the two-part concatenation the decompiled string templates call.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
