/*
 * When run, slides the control view's bottom container down by its own height over the given
 * number of milliseconds.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.LinearLayout;

import com.zebra.video.player.features.control.DefaultControlView;
import kotlin.jvm.internal.Intrinsics;

public final class ControlBarSlideRunnable implements Runnable {
    public final DefaultControlView controls;
    public final long durationMs;

    @Override
    public final void run() {
        DefaultControlView controlView = this.controls;
        long durationMs = this.durationMs;
        int defaultValue = DefaultControlView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(controlView, "this$0");
        LinearLayout bottomContainer = controlView.binding.bottomContainer;
        // The height is read at run time, so a 120-px container moves from 0 to 120 and ends fully
        // below its resting place; a container not yet laid out has height 0 and does not move.
        ObjectAnimator.ofFloat(bottomContainer, View.TRANSLATION_Y, (float) 0, (float) bottomContainer.getHeight()).setDuration(durationMs).start();
    }

    public ControlBarSlideRunnable(DefaultControlView controls, long durationMs2) {
        this.controls = controls;
        this.durationMs = durationMs2;
    }
}
