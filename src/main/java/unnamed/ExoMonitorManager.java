package unnamed;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.zebra.service.mediaplayer.exo.IZBExoPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hands the url and play position of an exo player to its video monitor, as VideoMonitorAdapter
 * does for the YL player. With a null monitor onText/onTime do nothing.
 */
public final class ExoMonitorManager implements TextTimeCallback {
    @NotNull
    public final IZBExoPlayer player;
    @Nullable
    public final VideoMonitor monitor;

    public ExoMonitorManager(@NotNull IZBExoPlayer player, @Nullable VideoMonitor monitor) {
        this.player = player;
        this.monitor = monitor;
    }

    @Override
    public void onText(@NotNull String text) {
        if (monitor != null) {
            monitor.setVideoUrl(text);
        }
    }

    @Override
    public void onTime(long time) {
        if (monitor != null) {
            monitor.setPlayPosition(time);
        }
    }
}
