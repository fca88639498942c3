/*
 * Handles a completed seek on a ZBYLPlayer. It logs the player's autoStart value and sets its
 * seekCompleted flag. It then passes both long arguments unchanged to each listener in the
 * player's seekCompletedListeners, in iteration order.
 */
package unnamed;

import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.zebra.lib.log.tags.CommonBizTag;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSeekCompletedListener implements YLPlayerInterface.OnSeekCompletedListener {
    public final ZBYLPlayer player;

    public PlayerSeekCompletedListener(ZBYLPlayer player) {
        this.player = player;
    }

    @Override
    public final void OnSeekCompleted(long j, long j2) {
        ZBYLPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        String message = "OnSeekCompleted, autoStart=" + player.autoStart;
        Object[] params = new Object[0];
        Intrinsics.checkNotNullParameter(message, "message");
        LogFactory.createLogger(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").log(message, new Object[]{params});
        // The flag is set before the forwarded calls, so every listener runs while seekCompleted
        // already reads true.
        player.seekCompleted = true;
        Iterator<YLPlayerInterface.OnSeekCompletedListener> it = player.seekCompletedListeners.iterator();
        while (it.hasNext()) {
            it.next().OnSeekCompleted(j, j2);
        }
    }
}
