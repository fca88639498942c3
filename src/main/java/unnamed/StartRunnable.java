package unnamed;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;

/**
 * Posts the mirror player's start state; stateless, so one shared instance is reused.
 */
public final class StartRunnable implements Runnable {
    public static final StartRunnable INSTANCE = new StartRunnable();

    @Override
    public final void run() {
        ProjectionManager.INSTANCE.playState().postValue(ProjectionPlayState.PLAYING);
    }
}
