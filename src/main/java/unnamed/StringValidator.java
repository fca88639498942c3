package unnamed;

import android.text.TextUtils;

/**
 * Check of the names the live web app hands to its key-value store (WebappDBManager's tables).
 */
public class StringValidator {
    /**
     * True for a name that is neither null nor empty; the store quotes the name itself, so no other
     * character is refused.
     */
    public static boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }
}
