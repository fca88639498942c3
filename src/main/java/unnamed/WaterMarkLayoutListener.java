/*
 * Layout-change listener that re-attaches a watermark to a video view. Each time the observed
 * view's bounds change, it posts a WaterMarkAttachTask built from the stored watermark view, video
 * view, watermark value and ratio.
 */
package unnamed;

import android.view.View;

import com.zebra.video.player.features.watermark.ZebraWaterMarkView;
import kotlin.jvm.internal.Intrinsics;

public final class WaterMarkLayoutListener implements View.OnLayoutChangeListener {
    public final View videoView;
    public final ZebraWaterMarkView waterMarkView;
    public final int waterMarkValue;
    /**
     * Nullable boxed ratio, passed unchanged to each attach task.
     */
    public final Float waterMarkRatio;

    public WaterMarkLayoutListener(View view, ZebraWaterMarkView zebraWaterMarkView, int waterMarkValue, Float waterMarkRatio) {
        this.videoView = view;
        this.waterMarkView = zebraWaterMarkView;
        this.waterMarkValue = waterMarkValue;
        this.waterMarkRatio = waterMarkRatio;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View videoView = this.videoView;
        ZebraWaterMarkView waterMarkView = this.waterMarkView;
        int value = this.waterMarkValue;
        Float ratio = this.waterMarkRatio;
        int defaultValue = ZebraWaterMarkView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(videoView, "$videoView");
        Intrinsics.checkNotNullParameter(waterMarkView, "this$0");
        // only re-attach the watermark when the bounds actually changed
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            // post queues the task on the video view's message queue, so the attach runs later on
            // the UI thread rather than inside this layout callback.
            videoView.post(new WaterMarkAttachTask(waterMarkView, videoView, value, ratio));
        }
    }
}
