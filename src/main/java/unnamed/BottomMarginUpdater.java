/*
 * Sets targetView's bottom margin from anchorView's on-screen y, a dp offset, and the gap between
 * the anchor's height and the screen height, clamped at zero.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class BottomMarginUpdater implements Runnable {
    @Override
    public final void run() {
        View view = this.anchorView;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int loc = location[1];
        int spareSpace = view.getHeight() - view.getResources().getDisplayMetrics().heightPixels;
        // Example: screen y 100, offsetDp 8 at density 2 (16 px), height 1800 on a 2000 px screen
        // gives 200 + 32 − 200 = 32 px. The px offset is truncated to int before doubling.
        int marginBottom = loc * 2 + ((int) (this.offsetDp * view.getResources().getDisplayMetrics().density) * 2 + spareSpace);
        if (marginBottom < 0) {
            marginBottom = 0;
        }
        ViewGroup.LayoutParams layoutParams = this.targetView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Skipping an unchanged margin avoids another layout request. Params without margins are
        // left alone.
        if (marginLayoutParams != null && marginLayoutParams.bottomMargin != marginBottom) {
            marginLayoutParams.bottomMargin = marginBottom;
            this.targetView.setLayoutParams(marginLayoutParams);
        }
    }

    public BottomMarginUpdater(final View anchorView, final int offsetDp, final View targetView) {
        super();
        this.anchorView = anchorView;
        this.offsetDp = offsetDp;
        this.targetView = targetView;
    }

    public final View anchorView;
    public final int offsetDp;
    public final View targetView;
}
