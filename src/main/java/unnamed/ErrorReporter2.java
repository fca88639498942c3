package unnamed;

import android.view.View;

import com.vallenix.android.zenglish.mediaplayer.zbplayer.ZBMediaPlayer;
import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * The ZBVideoView's player source: a media player drawing into the view's render view.
 */
public final class ErrorReporter2 implements VideoViewAbility {
    @NotNull
    @Override
    public IZBMediaPlayer createPlayer(@NotNull View renderView) {
        return new ZBMediaPlayer(renderView);
    }
}
