/*
 * Adapts an IZBMediaPlayer to MediaController.MediaPlayerControl so that a standard media
 * controller can drive it. Position and duration come from the player as longs narrowed to int,
 * and seeks are clamped to the playable range. Pausing and seeking are always reported as allowed,
 * and buffering is always reported as 0 percent.
 */
package unnamed;

import android.widget.MediaController;

import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer;

public class ZbMediaPlayerControl implements MediaController.MediaPlayerControl {
    public final IZBMediaPlayer player;

    public ZbMediaPlayerControl(IZBMediaPlayer iZBMediaPlayer) {
        this.player = iZBMediaPlayer;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public boolean canPause() {
        return true;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public boolean canSeekBackward() {
        return true;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public boolean canSeekForward() {
        return true;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public int getAudioSessionId() {
        // No audio session id is available, so callers get an UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public int getBufferPercentage() {
        return 0;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public int getCurrentPosition() {
        // The narrowing cast makes a value above Integer.MAX_VALUE wrap around, possibly to a
        // negative number.
        return (int) this.player.getCurrentPosition();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public int getDuration() {
        return (int) this.player.getDuration();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public void pause() {
        this.player.pause(false);
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public void seekTo(int position) {
        // Clamps the position into [0, duration]: with a duration of 60000, −500 seeks to 0 and
        // 90000 seeks to 60000.
        long min = Math.min(Math.max(0, position), getDuration());
        this.player.seekTo(min);
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public void start() {
        this.player.play("");
    }
}
