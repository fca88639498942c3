/*
 * Updates the owning progress job manager and its listeners on each player state change. IDLE only
 * stops the manager. STOPPED and PAUSE call onStop on each listener and then stop the manager.
 * PLAYING calls onStop and then onStart on every listener without stopping the manager. Other
 * states change nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.mediaplayer.core.state.State;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateObserver4 implements Observer {
    public final PlayerProgressJobManager owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PlayerProgressJobManager playerProgressJobManager = this.owner;
        State state = (State) obj;
        Intrinsics.checkNotNullParameter(playerProgressJobManager, "this$0");
        Intrinsics.checkNotNullParameter(state, "it");
        switch (state) {
            case IDLE:
                playerProgressJobManager.stop();
                return;
            case STOPPED:
            case PAUSE:
                // Listeners hear onStop before the manager stops, which IDLE skips.
                Iterator<ProgressJobListener> it = playerProgressJobManager.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onStop();
                }
                playerProgressJobManager.stop();
                return;
            case PLAYING:
                // Every listener gets onStop before onStart, even when PLAYING arrives twice in a
                // row, so no listener receives two onStart calls without an onStop between them.
                for (ProgressJobListener listener : playerProgressJobManager.listeners) {
                    listener.onStop();
                }
                Object[] args = new Object[0];
                LogTagger.tag(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").log("[YLProgressJobManager] start", new Object[]{args});
                for (ProgressJobListener startListener : playerProgressJobManager.listeners) {
                    startListener.onStart();
                }
                return;
            default:
                return;
        }
    }

    public PlayerStateObserver4(PlayerProgressJobManager playerProgressJobManager) {
        this.owner = playerProgressJobManager;
    }
}
