/*
 * Turns the YL player's buffering callbacks into ZBYLPlayer state changes through the player's
 * stateManager. Buffering start logs and moves the state to BUFFERING unless it is already there.
 * Buffering end logs, finishes a pending prepare by dispatching READY, then dispatches PLAYING, or
 * PAUSE when a remote switch is on and the manager is paused. Each dispatch carries the player's
 * autoStart flag, and a null stateManager throws an uninitialized-property exception.
 */
package unnamed;

import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLStateManager;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.config.ConfigServiceApi;
import com.zebra.service.mediaplayer.core.state.State;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BufferingListener implements YLPlayerInterface.OnBufferingListener {
    public final ZBYLPlayer player;

    public BufferingListener(ZBYLPlayer zBYLPlayer) {
        this.player = zBYLPlayer;
    }

    @Override
    public void OnBufferingEnd(@Nullable YLPlayerInterface player) {
        // The message records autoStart, e.g. "OnBufferingEnd, autoStart=true".
        String message = new StringBuilder("OnBufferingEnd, autoStart=").append(this.player.autoStart).toString();
        Object[] parameters = new Object[0];
        Intrinsics.checkNotNullParameter(message, "message");
        LogFactory.createLogger(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").info(message, new Object[]{parameters});
        // The first buffering end after a prepare clears isPreparing; READY is sent only when
        // pendingReady is set, and clearing pendingReady afterwards stops a later buffering end
        // from sending READY again.
        if (this.player.isPreparing) {
            this.player.isPreparing = false;
            if (this.player.pendingReady) {
                ZBYLStateManager zBYLStateManager = this.player.stateManager;
                if (zBYLStateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                    throw null;
                }
                // This READY is followed in the same call by PLAYING or PAUSE below, so the state
                // does not stay at READY.
                zBYLStateManager.dispatchStateChange(this.player.autoStart, State.READY);
                this.player.pendingReady = false;
            }
        }
        // With the switch on, the end of buffering restores PAUSE if the manager is paused and
        // PLAYING otherwise; with it off, PLAYING is dispatched even for a paused manager.
        if (ConfigServiceApi.INSTANCE.getSwitchManager().isEnabled("mediaplayer.zbylplayer.buffering_end_to_playing_6.25.0", false)) {
            ZBYLStateManager zBYLStateManager2 = this.player.stateManager;
            if (zBYLStateManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                throw null;
            }
            if (zBYLStateManager2.paused) {
                zBYLStateManager2.dispatchStateChange(this.player.autoStart, State.PAUSE);
                return;
            } else {
                zBYLStateManager2.dispatchStateChange(this.player.autoStart, State.PLAYING);
                return;
            }
        }
        // Reached only when the switch is off.
        ZBYLStateManager zBYLStateManager3 = this.player.stateManager;
        if (zBYLStateManager3 != null) {
            zBYLStateManager3.dispatchStateChange(this.player.autoStart, State.PLAYING);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stateManager");
            throw null;
        }
    }

    @Override
    public void OnBufferingStart(@Nullable YLPlayerInterface player) {
        String message = new StringBuilder("OnBufferingStart, autoStart=").append(this.player.autoStart).toString();
        Object[] parameters = new Object[0];
        Intrinsics.checkNotNullParameter(message, "message");
        LogFactory.createLogger(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").info(message, new Object[]{parameters});
        ZBYLStateManager zBYLStateManager = this.player.stateManager;
        if (zBYLStateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateManager");
            throw null;
        }
        // Skips the dispatch when the state is already BUFFERING, so repeated start callbacks do
        // not repeat the state change.
        if (zBYLStateManager.getState() != State.BUFFERING) {
            ZBYLStateManager zBYLStateManager2 = this.player.stateManager;
            if (zBYLStateManager2 != null) {
                zBYLStateManager2.dispatchStateChange(this.player.autoStart, State.BUFFERING);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                throw null;
            }
        }
    }

    @Override
    public void OnBufferingUpdated(@Nullable YLPlayerInterface player, int percent) {
    }
}
