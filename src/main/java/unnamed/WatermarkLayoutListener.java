/*
 * Reacts to a video view's layout changes by posting a WatermarkPositionRunnable, which
 * repositions the watermark with the stored offset and scale.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.ui.VideoWatermarkView;

public final class WatermarkLayoutListener implements View.OnLayoutChangeListener {

    @Override
    public final void onLayoutChange(final View v,
        final int left,
        final int top,
        final int right,
        final int bottom,
        final int oldLeft,
        final int oldTop,
        final int oldRight,
        final int oldBottom) {
        final View videoView = this.videoView;
        final VideoWatermarkView watermarkView = this.watermarkView;
        final int watermarkOffset = this.watermarkOffset;
        final Float scale = this.scale;
        // A layout pass that leaves all four edges unchanged posts nothing, which avoids repeated
        // repositioning.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            // Posting defers the work until the current layout pass has finished, so the runnable
            // sees the new bounds.
            videoView.post(new WatermarkPositionRunnable(watermarkView, videoView, watermarkOffset, scale));
        }
    }

    public WatermarkLayoutListener(final View videoView, final VideoWatermarkView watermarkView, final int watermarkOffset, final Float scale) {
        this.videoView = videoView;
        this.watermarkView = watermarkView;
        this.watermarkOffset = watermarkOffset;
        this.scale = scale;
    }

    public final View videoView;

    public final VideoWatermarkView watermarkView;

    public final int watermarkOffset;

    /**
     * Boxed Float, so it may be null, and it is passed to the runnable unchanged.
     */
    public final Float scale;

}
