/*
 * Lets an Android MediaController drive an ExoPlayer. Play and pause toggle playWhenReady, time
 * queries are returned as int milliseconds, and seeks are clamped to the known duration.
 */
package unnamed;

import android.widget.MediaController;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public class ExoMediaControllerAdapter implements MediaController.MediaPlayerControl {
    public final ExoPlayer player;

    public ExoMediaControllerAdapter(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void start() {
        // Sets play-when-ready first. If playback had already ended, it also jumps back to 0, so
        // start() replays from the beginning.
        player.setPlayWhenReady(true);
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0L);
        }
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public int getDuration() {
        // Reports 0 while the duration is still C.TIME_UNSET; otherwise it returns the duration in
        // milliseconds, cast to int.
        return player.getDuration() == C.TIME_UNSET ?
                0 : (int) player.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        // Checks the duration rather than the position, so the position reads 0 until the duration
        // is known.
        return player.getDuration() == C.TIME_UNSET ?
                0 : (int) player.getCurrentPosition();
    }

    @Override
    public void seekTo(int i) {
        long position = 0;
        if (player.getDuration() != C.TIME_UNSET) {
            // Clamps to [0, duration]. With a duration of 60000, seekTo(-5) goes to 0 and
            // seekTo(90000) goes to 60000. With an unknown duration, any request seeks to 0.
            position = Math.min(Math.max(0, i), getDuration());
        }
        player.seekTo(position);
    }

    @Override
    public boolean isPlaying() {
        return player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED;
    }

    @Override
    public int getBufferPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        throw new UnsupportedOperationException();
    }
}
