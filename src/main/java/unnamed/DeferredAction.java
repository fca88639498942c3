/*
 * Runnable that picks one of two deferred actions by mode, using a stored target and number. Mode
 * 0 passes the number to the replay downloader's cache-size delivery for a listener target. Any
 * other mode treats the target as a control view and slides its top container up by its height,
 * using the number as the duration in milliseconds.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.engine.replay.YLReplayDownloader;
import com.zebra.video.player.features.control.DefaultControlView;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final long delayMillis;
    public final Object target;

    public DeferredAction(Object target, long delayMillis, int mode) {
        this.mode = mode;
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                YLReplayDownloader.deliverCacheSize((YLReplayDownloader.CacheSizeListener) this.target, this.delayMillis);
                return;
            default:
                DefaultControlView defaultControlView = (DefaultControlView) this.target;
                long duration = this.delayMillis;
                int i = DefaultControlView.DEFAULT_VALUE;
                // Throws here if the view target is null, before its binding is read.
                Intrinsics.checkNotNullParameter(defaultControlView, "this$0");
                LinearLayout linearLayout = defaultControlView.binding.topContainer;
                // Slides the top container up by its own height
                ObjectAnimator.ofFloat(linearLayout, View.TRANSLATION_Y, 0.0f, -linearLayout.getHeight()).setDuration(duration).start();
                return;
        }
    }
}
