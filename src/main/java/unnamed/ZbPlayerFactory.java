/*
 * Creates a common player from one of two builders supplied by the media player service, letting
 * the caller configure the builder before the player is built. It also attaches an auto-lifecycle
 * state listener to a player host.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zebra.service.mediaplayer.MediaPlayerServiceApi;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.exo.IZBExoPlayer;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZbPlayerFactory {
    @NotNull
    public static final IZBCommonPlayer createPlayer(boolean z, @NotNull Context context, @NotNull Function1<? super IZBCommonPlayer.CommonPlayerHost, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, "context");
        // True selects the builder from createZBYLPlayerBuilder, false the Exo builder. The
        // callback runs on the builder before creation, so its settings apply to the new player.
        if (z) {
            VideoPlayer.PlayerFactory createZBYLPlayerBuilder = MediaPlayerServiceApi.INSTANCE.createZBYLPlayerBuilder();
            function1.invoke(createZBYLPlayerBuilder);
            return createZBYLPlayerBuilder.createPlayer(context);
        }
        IZBExoPlayer.ExoPlayerFactory createZBExoPlayerBuilder = MediaPlayerServiceApi.INSTANCE.createZBExoPlayerBuilder();
        function1.invoke(createZBExoPlayerBuilder);
        return createZBExoPlayerBuilder.create(context);
    }

    /**
     * Bit mask i restores defaults: bit 1 gives no lifecycle owner, and bits 2 and 4 set both
     * flags to true. For example, i = 7 uses null, true and true.
     */
    public static IZBCommonPlayer.CommonPlayerHost configureAutoLifecycle$default(IZBCommonPlayer.CommonPlayerHost commonPlayerHost, LifecycleOwner lifecycleOwner, boolean z, boolean z2, Function1 function1, int i) {
        if ((i & 1) != 0) {
            lifecycleOwner = null;
        }
        if ((i & 2) != 0) {
            z = true;
        }
        if ((i & 4) != 0) {
            z2 = true;
        }
        Intrinsics.checkNotNullParameter(commonPlayerHost, "<this>");
        PlayerControl.PlayerListener createZBBasePlayerAutoLifecycleBuilder = MediaPlayerServiceApi.INSTANCE.createZBBasePlayerAutoLifecycleBuilder(lifecycleOwner);
        createZBBasePlayerAutoLifecycleBuilder.onPlayingChanged(z);
        createZBBasePlayerAutoLifecycleBuilder.onBufferingChanged(z2);
        commonPlayerHost.setPlayerStateListener(createZBBasePlayerAutoLifecycleBuilder);
        // Returns the same host so calls can be chained.
        return commonPlayerHost;
    }
}
