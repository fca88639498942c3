/*
 * A Runnable that sets the bottom margin of a banner video control's progress layout from the root
 * view's height, width and a progress fraction. It reads the sizes when it runs, so the margin
 * reflects the layout at that moment.
 */
package unnamed;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView;
import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoProgressLinearLayout;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressLayoutCentering implements Runnable {
    public final BannerVideoControlView control;
    public final int progress;
    public final int max;

    public ProgressLayoutCentering(BannerVideoControlView control, int progress, int max) {
        this.control = control;
        this.progress = progress;
        this.max = max;
    }

    @Override
    public final void run() {
        BannerVideoControlView control = this.control;
        int progress = this.progress;
        int max = this.max;
        // Throws if control is null, before any view is touched.
        Intrinsics.checkNotNullParameter(control, "");
        BannerVideoProgressLinearLayout layoutProgress = control.binding.layoutProgress;
        Intrinsics.checkNotNullExpressionValue(layoutProgress, "binding.layoutProgress");
        // Uses float arithmetic so the fraction is not truncated. With height 600, width 400,
        // progress 50 and max 100: 0.5 × 400 = 200, then (600 − 200) / 2 = 200 px of margin.
        ViewLayoutUtils.setBottomMargin(
                layoutProgress,
                ((int)((control.binding.getRoot().getHeight()
                        - progress * 1.0F / max * control.binding.getRoot().getWidth()) / 2.0F)
        ));
    }
}
