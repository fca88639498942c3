/*
 * Connects a player to an optional VideoMonitor. With a monitor, the constructor installs a
 * data-source observer and an event listener that both receive this adapter, plus a state observer
 * that maps player states to monitor calls. onText and onTime push the video URL and the play
 * position into the monitor. Without a monitor nothing is attached to the player, and both
 * callbacks do nothing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoMonitorAdapter implements TextTimeCallback {
    @NotNull
    public final ZBYLPlayer player;
    @Nullable
    public final VideoMonitor monitor;

    public VideoMonitorAdapter(@NotNull ZBYLPlayer player, @Nullable VideoMonitor videoMonitor) {
        this.player = player;
        this.monitor = videoMonitor;
        if (videoMonitor != null) {
            player.setDataSource(new DataSourceObserver(this));
            // The monitor follows the player's states: prepared, paused, resumed and stopped.
            player.addStateObserver(state -> {
                switch (state) {
                    case READY:
                        videoMonitor.onPrepared();
                        break;
                    case PAUSE:
                        videoMonitor.onPause();
                        break;
                    case PLAYING:
                        videoMonitor.onResume();
                        break;
                    case STOPPED:
                        videoMonitor.onStop();
                        break;
                    // Any other player state is not reported to the monitor.
                    default:
                        break;
                }
            });
            player.setEventListener(new VideoErrorReporter2(this));
        }
    }

    @Override
    public void onText(@NotNull String text) {
        // The field is read into a local so that the null check and the call see the same
        // reference.
        VideoMonitor videoMonitor = this.monitor;
        if (videoMonitor != null) {
            videoMonitor.setVideoUrl(text);
        }
    }

    @Override
    public void onTime(long time) {
        VideoMonitor videoMonitor = this.monitor;
        if (videoMonitor != null) {
            videoMonitor.setPlayPosition(time);
        }
    }
}
