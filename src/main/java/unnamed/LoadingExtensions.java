/*
 * Activity helpers that run work on the UI thread, including a default-argument entry for showing
 * a loading view. Bits in mask choose which arguments are replaced by defaults before a
 * ShowLoadingViewTask is posted to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zebra.android.ui.loading.bean.ZLoadingViewMode;
import com.zebra.android.ui.util.ShowLoadingViewTask;
import com.zebra.curry.resources.LangUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoadingExtensions {
    public static final void postOnUiThread(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        activity.runOnUiThread(new ShareMomentsCallbackLambda(activity, 4));
    }

    /**
     * Each set bit in mask, from 1 up to 256 in parameter order, discards the caller's value for
     * that parameter. For example, mask 30 (2+4+8+16) keeps showMode and the margins and
     * transparent flag. It uses the short loading string, makes the view non-cancelable, passes no
     * view, and sets the icon to 44 dp.
     */
    public static void showLoading$default(Activity activity, ZLoadingViewMode showMode, String loadingText, boolean cancelable, View view, int iconSize, int marginTop, int marginBottom, int marginStart, boolean transparent, int mask) {
        if ((mask & 1) != 0) {
            showMode = ZLoadingViewMode.GLOBAL_WHITE;
        }
        ZLoadingViewMode zLoadingViewMode2 = showMode;
        if ((mask & 2) != 0) {
            loadingText = LangUtils.formatString(CommonStrings.zebra_common_loading_short);
        }
        if ((mask & 4) != 0) {
            cancelable = false;
        }
        if ((mask & 8) != 0) {
            view = null;
        }
        if ((mask & 16) != 0) {
            // Converted from dp to pixels at call time.
            iconSize = ViewUtils2.dpToPx(44);
        }
        if ((mask & 32) != 0) {
            marginTop = 0;
        }
        if ((mask & 64) != 0) {
            marginBottom = 0;
        }
        if ((mask & 128) != 0) {
            marginStart = 0;
        }
        if ((mask & 256) != 0) {
            transparent = false;
        }
        // These checks run after the defaults are applied, so a null loadingText passes when bit 2
        // replaces it.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(zLoadingViewMode2, "showMode");
        Intrinsics.checkNotNullParameter(loadingText, "loadingText");
        activity.runOnUiThread(new ShowLoadingViewTask(activity, view, loadingText, transparent, cancelable, zLoadingViewMode2, iconSize, marginTop, marginBottom, marginStart));
    }
}
