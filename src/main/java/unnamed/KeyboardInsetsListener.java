/*
 * Resizes a view when the soft keyboard appears or disappears, judged from the bottom system
 * window inset. The last inset and full height are cached in the owner's insetOffsetX and
 * insetOffsetY, so a callback whose values match the previous one changes nothing. The insets are
 * returned unchanged for any further handling.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardInsetsListener implements OnApplyWindowInsetsListener {

    public final InsetsListenerInstaller owner;

    public KeyboardInsetsListener(InsetsListenerInstaller insetsListenerInstaller) {
        this.owner = insetsListenerInstaller;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsListenerInstaller insetsListenerInstaller = this.owner;
        Intrinsics.checkNotNullParameter(insetsListenerInstaller, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
        int systemWindowInsetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
        insetsListenerInstaller.getLogger().debug("applyWindowInsets enter");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "v.resources");
        // Orientation 1 is portrait, where the longer root side is the full height; otherwise the
        // shorter side is used, giving the full height whether or not the keyboard is showing.
        int max = 1 == resources.getConfiguration().orientation ? Math.max(view.getRootView().getWidth(), view.getRootView().getHeight()) : Math.min(view.getRootView().getWidth(), view.getRootView().getHeight());
        if (systemWindowInsetBottom == insetsListenerInstaller.insetOffsetX && max == insetsListenerInstaller.insetOffsetY) {
            insetsListenerInstaller.getLogger().debug("insetBottom or heightWithKeyBoard not change");
        } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "v.context");
            int contentBottomMargin = ActivityLookup.getContentBottomMargin(context);
            insetsListenerInstaller.getLogger().debug("insetBottom:" + systemWindowInsetBottom + " heightWithKeyBoard:" + max + " navigationBarHeight:" + contentBottomMargin);
            // An inset above a quarter of the full height counts as the keyboard: with full height
            // 2400, an inset of 900 exceeds 600, so the height becomes 2400 - 900 - margin, while
            // an inset of 120 gives 2400 - margin.
            if (systemWindowInsetBottom > max / 4) {
                view.getLayoutParams().height = (max - systemWindowInsetBottom) - contentBottomMargin;
                insetsListenerInstaller.getLogger().debug("keyboard show");
            } else {
                view.getLayoutParams().height = max - contentBottomMargin;
                insetsListenerInstaller.getLogger().debug("keyboard hide");
            }
            insetsListenerInstaller.getLogger().debug("v:" + view + " height:" + view.getLayoutParams().height);
            // requestLayout makes the new height take effect; the cache is updated only after the
            // resize, so a later identical callback is skipped.
            view.requestLayout();
            insetsListenerInstaller.insetOffsetX = systemWindowInsetBottom;
            insetsListenerInstaller.insetOffsetY = max;
        }
        return windowInsetsCompat;
    }
}
