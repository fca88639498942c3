/*
 * Static methods with no logic of their own. gone and visible pass the view to the ViewUtilsKt of
 * the util.ui package, inflateView and postToMain go to ViewUtilsKt2, and getPositionInParent goes
 * to ViewUtilsKt3Kt. Each returns the target's result unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * The view helpers Java code calls as unnamed.ViewUtilsKt; each hands over to the helper that does
 * the work.
 */
public final class ViewUtilsKt {
    public static void gone(@NotNull View view) {
        com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt.gone(view);
    }

    public static void visible(@NotNull View view) {
        com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt.visible(view);
    }

    /**
     * mask and attachToRoot reach ViewUtilsKt2.inflateView as given, and what mask selects is
     * decided there.
     */
    public static View inflateView(ViewGroup parent, int layout, boolean attachToRoot, int mask) {
        return ViewUtilsKt2.inflateView(parent, layout, attachToRoot, mask);
    }

    @NotNull
    public static Pair<Integer, Integer> getPositionInParent(@NotNull View view, @NotNull ViewGroup parent) {
        return ViewUtilsKt3Kt.getPositionInParent(view, parent);
    }

    public static void postToMain(@NotNull Function0 callback) {
        ViewUtilsKt2.postToMain(callback);
    }
}
