package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.jetbrains.annotations.Nullable;

/**
 * The app's string helpers (null-safe emptiness and blankness checks, lenient int parsing), with
 * the two keyboard helpers the same callers use.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * True for null, empty, or text made only of whitespace.
     */
    public static boolean isBlank(@Nullable CharSequence text) {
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

    public static boolean isNotBlank(@Nullable CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isBlankString(@Nullable CharSequence text) {
        return isBlank(text);
    }

    public static boolean hasText(@Nullable CharSequence text) {
        return !isBlank(text);
    }

    /**
     * Two nulls are equal; a null and a string are not.
     */
    public static boolean isEqual(@Nullable String a, @Nullable String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * A url is valid when it has a scheme, for example "https://host/path" or "native://page".
     */
    public static boolean isValidUrl(@Nullable String url) {
        if (isBlank(url)) {
            return false;
        }
        return !isEmpty(Uri.parse(url).getScheme());
    }

    /**
     * The decimal value of text, or defaultValue when text is null or not a number.
     */
    public static int parseInt(@Nullable String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(@Nullable String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    public static int toIntOrDefault(@Nullable String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    public static String join(Object[] parts, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    /**
     * Appends value and the two closing characters to builder, e.g. (…"chv='", "x", '\'', '}')
     * ends the text with chv='x'}.
     */
    public static String surround(StringBuilder builder, @Nullable String value, char close, char end) {
        builder.append(value);
        builder.append(close);
        builder.append(end);
        return builder.toString();
    }

    public static void hideSoftKeyboard(@Nullable Context context, @Nullable View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(@Nullable Context context, @Nullable View view) {
        hideSoftKeyboard(context, view);
    }
}
