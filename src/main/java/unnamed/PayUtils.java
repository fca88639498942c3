package unnamed;

import android.text.TextUtils;

/**
 * Checks of the pay trace fields.
 */
public class PayUtils {
    /**
     * True for a non-empty value of ASCII letters, digits, '-' and '_' only, so it can travel as is in
     * the trade trace; other values are encoded by the caller. The character set is this file's choice.
     */
    public static boolean isValid(String value) {
        return !TextUtils.isEmpty(value) && value.matches("[A-Za-z0-9_-]+");
    }
}
