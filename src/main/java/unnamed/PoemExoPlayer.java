/*
 * MusicExoPlayer variant that reports, through PlayerConfig, a 10 ms tick interval and a fixed
 * user agent string.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.MusicExoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PoemExoPlayer extends MusicExoPlayer implements PlayerConfig {

    public boolean hasStarted;

    @NotNull
    public List<Long> positions = new ArrayList<>();

    /**
     * Returned as the tick interval and fixed at 10 ms.
     */
    public final long durationMs = 10;

    @Override
    public long getTickInterval() {
        return this.durationMs;
    }

    @Override
    @NotNull
    public String getUserAgent() {
        return "zebra_read_poem_exo_player";
    }
}
