/*
 * Static helpers: one sets a dialog's cancel behavior and returns its Window, and two append
 * values to a StringBuilder.
 */
package unnamed;

import android.app.Dialog;
import android.view.Window;

public final class DialogWindowUtil {
    public static Window configureWindow(Dialog dialog, boolean canceledOnTouchOutside, boolean cancelable) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * Changes builder and returns all of its contents, e.g. 1.5f and "x" added to an empty builder
     * give "1.5x".
     */
    public static String appendFloatAndString(StringBuilder builder, float value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
}
