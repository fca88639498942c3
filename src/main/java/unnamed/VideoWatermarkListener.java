/*
 * Shows the watermark view once the first video frame has rendered. Size changes are ignored, so
 * the view's visibility is only ever turned on here.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.ui.VideoWatermarkView;

public final class VideoWatermarkListener implements VideoRenderListener {

    public final VideoWatermarkView watermarkView;

    public VideoWatermarkListener(VideoWatermarkView watermarkView) {
        this.watermarkView = watermarkView;
    }

    @Override
    public void onRenderedFirstFrame() {
        this.watermarkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelRatio) {
        // Do nothing.
    }
}
