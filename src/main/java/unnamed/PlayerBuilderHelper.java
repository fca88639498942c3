/*
 * Puts an auto-lifecycle player builder into an exo player builder, with Kotlin-style defaults
 * chosen by the bit mask i.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.zebra.service.mediaplayer.MediaPlayerServiceApi;
import com.zebra.service.mediaplayer.exo.IZBExoPlayer;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PlayerBuilderHelper {
    public static IZBExoPlayer.Builder applyAutoLifecycle(IZBExoPlayer.Builder exoPlayerFactory, LifecycleOwner lifecycleOwner, boolean z, boolean z2, Function1 function1, int i) {
        PlayerControl.PlayerListener createZBBasePlayerAutoLifecycleBuilder;
        // Bit 1 sets the lifecycle owner to null, bit 2 forces autoPause on and bit 4 forces
        // autoRelease on. For example, i = 6 keeps the owner and turns both flags on.
        if ((i & 1) != 0) {
            lifecycleOwner = null;
        }
        if ((i & 2) != 0) {
            z = true;
        }
        if ((i & 4) != 0) {
            z2 = true;
        }
        createZBBasePlayerAutoLifecycleBuilder = MediaPlayerServiceApi.INSTANCE.createZBBasePlayerAutoLifecycleBuilder(lifecycleOwner);
        createZBBasePlayerAutoLifecycleBuilder.setAutoPause(z);
        createZBBasePlayerAutoLifecycleBuilder.setAutoRelease(z2);
        // The same builder object is returned after being changed, so calls can be chained.
        exoPlayerFactory.setPlayerBuilder(createZBBasePlayerAutoLifecycleBuilder);
        return exoPlayerFactory;
    }
}
