package unnamed;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;

import org.jetbrains.annotations.NotNull;

public interface ProjectionController {

    boolean isConnected();

    void disconnect();

    @NotNull
    ObservableState<ProjectionPlayState> getPlayState();

    boolean isPlaying();

    boolean isPaused();

    void release();

    boolean isBusy();

    public static final class ProjectionControllerDefaults {

        /**
         * Bit 1 of mask forces flag to false; otherwise flag passes through unchanged. The
         * controller must be a ProjectionManager, or the cast throws ClassCastException.
         */
        public static void stopWithDefault(ProjectionController controller, boolean flag, int mask, Object obj) {
            if ((mask & 1) != 0) {
                flag = false;
            }
            ((ProjectionManager) controller).stop(flag);
        }
    }
}
