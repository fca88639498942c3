/*
 * Exposes queued actions, each producing a MissionManagerCallback, plus running and ready state
 * flags.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface FrameCallbackSource {

    @NotNull
    List<Function0<MissionManagerCallback>> getPendingActions();

    boolean isRunning();

    boolean isReady();
}
