/*
 * Static entry points for VideoListener size-change and first-frame events. Each body is empty, so
 * every call has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoListener;

public final class VideoListenerNotifier {

    public static void notifyVideoSizeChanged(VideoListener listener, int width, int height) {
    }

    public static void notifyVideoSizeChangedWithRatio(VideoListener listener, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void notifyRenderedFirstFrame(VideoListener listener) {
    }

}
