package unnamed;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;

/**
 * Posts the mirror player's stop state; stateless, so one shared instance is reused.
 */
public final class StopRunnable implements Runnable {
    public static final StopRunnable INSTANCE = new StopRunnable();

    @Override
    public final void run() {
        ProjectionManager.INSTANCE.playState().postValue(ProjectionPlayState.PLAYING_STOP);
    }
}
