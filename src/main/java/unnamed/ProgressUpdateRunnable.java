/*
 * Runnable that pushes one playback position into a DefaultControlView, moving its progress bar
 * and setting the time text in the form mm:ss/mm:ss.
 */
package unnamed;

import android.widget.TextView;

import com.zebra.video.player.features.control.DefaultControlView;
import com.zebra.video.player.features.control.VideoProgressWithPoint;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateRunnable implements Runnable{
    public final long progressMillis;
    public final long durationMillis;
    public final DefaultControlView controlView;

    public ProgressUpdateRunnable(final long progressMillis, final long durationMillis, final DefaultControlView controlView) {
        this.progressMillis = progressMillis;
        this.durationMillis = durationMillis;
        this.controlView = controlView;
    }

    @Override
    public final void run() {
        final long progressMillis = this.progressMillis;
        final long durationMillis = this.durationMillis;
        final DefaultControlView controlView = this.controlView;
        Intrinsics.checkNotNullParameter((Object)controlView, "this$0");
        // Scaled by 1000 for the progress view, and the text divides by 1000 again, so the input
        // reads as seconds: 125 gives n = 125000 and the text 02:05.
        final long n = progressMillis * 1000L;
        final VideoProgressWithPoint progressView = controlView.binding.progressView;
        progressView.progress = n;
        progressView.invalidate();
        final TextView progressTimeText = controlView.binding.progressTimeText;
        final Object[] args = new Object[4];
        args[0] = n / 1000L / 60L;
        args[1] = n / 1000L % 60L;
        // Minutes are not folded into hours, so a duration of 3600 shows as 60:00.
        args[2] = 1000L * durationMillis / 1000L / 60L;
        args[3] = 1000L * durationMillis / 1000L % 60L;
        progressTimeText.setText(String.format("%02d:%02d/%02d:%02d", args));
    }
}
