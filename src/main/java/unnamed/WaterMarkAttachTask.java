package unnamed;

import android.view.View;

import com.zebra.video.player.features.watermark.ZebraWaterMarkView;

/**
 * Posted by WaterMarkLayoutListener: attaches the watermark again beside the video view, at the
 * video view's new bounds.
 */
public final class WaterMarkAttachTask implements Runnable {
    public final ZebraWaterMarkView waterMarkView;
    public final View videoView;
    public final int position;
    public final Float aspectRatio;

    public WaterMarkAttachTask(ZebraWaterMarkView waterMarkView, View videoView, int position, Float aspectRatio) {
        this.waterMarkView = waterMarkView;
        this.videoView = videoView;
        this.position = position;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void run() {
        waterMarkView.attachWatermark(videoView.getParent(), videoView, position, aspectRatio);
    }
}
