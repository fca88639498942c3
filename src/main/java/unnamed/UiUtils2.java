/*
 * Small helpers: a null-checked display-metrics lookup, concatenation of a string with a boolean
 * or a function, and a Compose spacer of a given height in dp.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UiUtils2 {

    public static final DisplayMetrics getDisplayMetricsChecked(Application receiver, String str, String str2) {
        // The two strings serve as the failure messages of the null checks, one for the
        // application and one for its resources.
        Intrinsics.checkNotNull(receiver, str);
        Resources resources = receiver.getResources();
        Intrinsics.checkNotNull(resources, str2);
        return resources.getDisplayMetrics();
    }

    public static final String concatStringBoolean(String str, boolean z) {
        // The boolean is appended as true or false, so ("x=", true) gives x=true.
        return str + z;
    }

    public static String appendFunction(StringBuilder receiver, Function1 function, char c) {
        // Appends the function's toString form, not its result, then the character, and returns
        // the text of the whole builder, including anything it held before.
        receiver.append(function);
        receiver.append(c);
        return receiver.toString();
    }

    public static final void spacerWithHeight(float f, Modifier.Companion companion, Composer composer, int $dirty) {
        // The height is applied through heightDp, and $dirty is passed to Spacer unchanged.
        SpacerKt.Spacer(ModifierHeightKt.heightDp(companion, f), composer, $dirty);
    }

}
