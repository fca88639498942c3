/*
 * Runs periodic progress callbacks for a player and starts or stops them as the player's state
 * changes. The constructor registers a forever observer on the state manager, and only destroy
 * removes it, so destroy must be called when the player goes away. Jobs added while the player is
 * playing start at once, and others wait for the next PLAYING state.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.zenglish.mediaplayer.ylplayer.ProgressPositionGetter;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLStateManager;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.mediaplayer.core.state.State;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PlayerProgressJobManager {
    @NotNull
    public final ZBYLPlayer player;
    @NotNull
    public final ZBYLStateManager stateManager;
    /**
     * Copy-on-write, so the observer's loops iterate a stable snapshot even if addJob or destroy
     * changes the list at the same time.
     */
    @NotNull
    public final CopyOnWriteArrayList<ProgressCallbackJobImpl> listeners;
    @NotNull
    public final Observer<State> stateObserver;

    public PlayerProgressJobManager(@NotNull ZBYLPlayer player, @NotNull ZBYLStateManager stateManager) {
        this.player = player;
        this.stateManager = stateManager;
        this.listeners = new CopyOnWriteArrayList<>();
        // Jobs tick only while the player plays.
        this.stateObserver = state -> {
            if (state == State.PLAYING) {
                for (ProgressCallbackJobImpl job : this.listeners) {
                    job.start();
                }
            } else if (state == State.PAUSE || state == State.STOPPED || state == State.IDLE) {
                stop();
            }
        };
        // observeForever ignores lifecycles, so the observer keeps this manager reachable until
        // destroy removes it.
        stateManager.getLiveState().observeForever(this.stateObserver);
    }

    public final void stop() {
        Object[] objArr = new Object[0];
        LogFactory.createLogger(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").d("[YLProgressJobManager] stop", new Object[]{objArr});
        Iterator<ProgressCallbackJobImpl> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().stop();
        }
    }

    /**
     * The job starts ticking at once when the player is already playing.
     */
    @NotNull
    public final ProgressCallbackJobImpl addJob(long interval, @NotNull Function1<? super Long, Unit> callback) {
        ProgressCallbackJobImpl job = new ProgressCallbackJobImpl(interval, new ProgressPositionGetter(this), callback);
        this.listeners.add(job);
        if (this.stateManager.getState() == State.PLAYING) {
            job.start();
        }
        // Returned so the caller can stop this one job. It stays in the list, and restarts on
        // later PLAYING states, until destroy clears the list.
        return job;
    }

    public final void destroy() {
        // Stop runs before clear so that every job is halted while the list still holds it.
        stop();
        this.listeners.clear();
        this.stateManager.getLiveState().removeObserver(this.stateObserver);
    }
}
