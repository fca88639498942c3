/*
 * Forwards each tick's time value to updateVisibleNodes on the VideoNodeDelegate it was built
 * with.
 */
package unnamed;

import com.zebra.video.player.features.control.VideoNodeDelegate;

public final class VideoNodeSeekListener implements TimeCallback {
    public final VideoNodeDelegate delegate;

    public VideoNodeSeekListener(VideoNodeDelegate videoNodeDelegate) {
        this.delegate = videoNodeDelegate;
    }

    @Override // unnamed.TimeCallback
    public void onTick(long j) {
        this.delegate.updateVisibleNodes(j);
    }
}
