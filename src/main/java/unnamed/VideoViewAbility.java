package unnamed;

import android.view.View;

import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Makes the media player that draws into a video view's render view.
 */
public interface VideoViewAbility {
    @NotNull
    IZBMediaPlayer createPlayer(@NotNull View renderView);
}
