/*
 * Builds a non-null media player, optionally tied to a view that may be null.
 */
package unnamed;

import android.view.View;

import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaPlayerFactory {
    @NotNull
    IZBMediaPlayer createPlayer(@Nullable View view);
}
