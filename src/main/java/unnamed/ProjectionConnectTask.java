/*
 * Reports a successful projection connection by posting CONNECTING_SUCCESS to the projection
 * manager's play state, using one shared stateless instance.
 */
package unnamed;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;

public final class ProjectionConnectTask implements Runnable {

    public static final ProjectionConnectTask INSTANCE = new ProjectionConnectTask();

    @Override
    public final void run() {
        ProjectionManager.INSTANCE.playState().postValue(ProjectionPlayState.CONNECTING_SUCCESS);
    }
}
