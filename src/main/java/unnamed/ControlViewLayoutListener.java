/*
 * Enlarges the subtitle button of a DefaultControlView by ten percent in each direction once the
 * button has a real size. It then unregisters itself so the enlargement happens a single time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.zebra.video.player.features.control.DefaultControlView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class ControlViewLayoutListener implements View.OnLayoutChangeListener {
    public final DefaultControlView controlView;

    public ControlViewLayoutListener(DefaultControlView defaultControlView) {
        this.controlView = defaultControlView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(@Nullable View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A detached or context-less view is skipped, and the listener stays registered to try
        // again on the next layout.
        if (this.controlView.getContext() != null && this.controlView.isAttachedToWindow()) {
            int width = this.controlView.binding.imageSubtitleButton.getWidth();
            int height = this.controlView.binding.imageSubtitleButton.getHeight();
            // Before the first measure pass the size is 0, and scaling 0 would still leave 0.
            if (width <= 0 || height <= 0) {
                return;
            }
            ImageView imageView = this.controlView.binding.imageSubtitleButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageSubtitleButton");
            // The int cast truncates: a side of 45 times 1.1 is 49.5, which becomes 49.
            ViewLayoutUtils.setLayoutSize(imageView, (int) (IntegerUtils.toFloat(width) * 1.1f), (int) (IntegerUtils.toFloat(height) * 1.1f));
            // Without this removal, the resize would cause a new layout and grow the button by
            // another ten percent on each pass.
            this.controlView.binding.imageSubtitleButton.removeOnLayoutChangeListener(this);
        }
    }
}
