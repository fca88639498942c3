package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLStateManager;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.mediaplayer.core.state.State;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

public final class PlayerProgressJobManager {
    @NotNull
    public final ZBYLPlayer player;
    @NotNull
    public final ZBYLStateManager stateManager;
    @NotNull
    public final CopyOnWriteArrayList<PlayerProgressListener> listeners;
    @NotNull
    public final Observer<State> stateObserver;

    public PlayerProgressJobManager(@NotNull ZBYLPlayer player, @NotNull ZBYLStateManager stateManager) {
        this.player = player;
        this.stateManager = stateManager;
        this.listeners = new CopyOnWriteArrayList<>();
        this.stateObserver = new ProgressStateObserver(this);
        stateManager.state.observeForever(this.stateObserver);
    }

    public final void stop() {
        Object[] objArr = new Object[0];
        CommonLogTags.tag(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").d("[YLProgressJobManager] stop", new Object[]{objArr});
        Iterator<PlayerProgressListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onStop();
        }
    }
}
