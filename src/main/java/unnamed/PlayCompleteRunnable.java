package unnamed;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;

/**
 * Stateless singleton Runnable that posts PLAYING_COMPLETE to ProjectionManager's play-state
 * holder each time it runs.
 */
public final class PlayCompleteRunnable implements Runnable {
    public static final PlayCompleteRunnable INSTANCE = new PlayCompleteRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        ProjectionManager.INSTANCE.playState().postValue(ProjectionPlayState.PLAYING_COMPLETE);
    }


}
