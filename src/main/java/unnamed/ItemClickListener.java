/*
 * Handles a click on one entry of LandscapeVerifyDialog. It appends this listener's position to
 * inputDigits and refreshes the pass indicators. Once three entries exist, it posts
 * PresenterRunnable kind 5 to run 300 ms later on indicatorLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final LandscapeVerifyDialog dialog;

    public ItemClickListener(LandscapeVerifyDialog landscapeVerifyDialog, int position) {
        this.dialog = landscapeVerifyDialog;
        this.position = position;
    }

    public final int position;

    @Override
    public final void onClick(View v) {
        LandscapeVerifyDialog landscapeVerifyDialog = this.dialog;
        Intrinsics.checkNotNullParameter(landscapeVerifyDialog, "this$0");
        // Clicks after three entries are ignored until inputDigits shrinks.
        if (landscapeVerifyDialog.inputDigits.size() < 3) {
            List<Integer> list = landscapeVerifyDialog.inputDigits;
            int position = this.position;
            list.add(position);
            landscapeVerifyDialog.refreshPassIndicators();
            if (landscapeVerifyDialog.inputDigits.size() == 3) {
                LinearLayout linearLayout = landscapeVerifyDialog.indicatorLayout;
                // Without the layout, the third entry is recorded but nothing is posted.
                if (linearLayout == null) {
                    return;
                }
                linearLayout.postDelayed(new PresenterRunnable(landscapeVerifyDialog, 5), 300L);
            }
        }
    }
}
