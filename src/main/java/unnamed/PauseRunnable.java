package unnamed;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;

/**
 * Posts the mirror player's pause state; stateless, so one shared instance is reused.
 */
public final class PauseRunnable implements Runnable {
    public static final PauseRunnable INSTANCE = new PauseRunnable();

    @Override
    public final void run() {
        ProjectionManager.INSTANCE.playState().postValue(ProjectionPlayState.PLAYING_PAUSE);
    }
}
