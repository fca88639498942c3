package unnamed;

/**
 * Video events a player hands to the views that show it: first frame drawn, frame size, progress.
 */
public interface VideoRenderListener {
    default void onRenderedFirstFrame() {
    }

    default void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
    }

    default void onProgress(int currentPosition, int totalDuration, float percent) {
    }
}
