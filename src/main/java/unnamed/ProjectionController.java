/*
 * A contract for controlling device projection: state queries, closing, an observable play state,
 * and starting and stopping device browsing. The nested helper fills in the default argument for
 * stopBrowsing2 from a bit mask.
 */
package unnamed;

import com.vallenix.android.projection.ProjectionPlayState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProjectionController {

    boolean isProjecting();

    void closeProjection();

    @NotNull
    ObservableState<ProjectionPlayState> playState();

    boolean isTvProjection();

    boolean isMirrorProjection();

    void uploadLeLinkLog();

    boolean isInProjection();

    void prioritizeLatestDevice(@Nullable ArrayList<TargetState> localDataList);

    /**
     * The compiled form of a suspending call: the caller passes its continuation, and the returned
     * Object is either the result or the coroutine suspension marker.
     */
    @Nullable
    Object startBrowseIfNeeded(@NotNull Continuation<? super Unit> continuation);

    void stopBrowsing2(boolean fromBackground);

    public static final class ProjectionControllerDefaults {

        /**
         * Bit 1 of mask forces flag to false; otherwise flag passes through unchanged.
         */
        public static void stopWithDefault(ProjectionController controller, boolean flag, int mask, Object obj) {
            if ((mask & 1) != 0) {
                flag = false;
            }
            // obj is never read. With mask 0 and flag true the call is stopBrowsing2(true); with
            // mask 1 it is stopBrowsing2(false).
            controller.stopBrowsing2(flag);
        }
    }
}
