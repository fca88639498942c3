/*
 * Holds one process-wide, mutable list of functions, each returning a MissionManagerCallback, for
 * callers to add to and read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CallbackRegistry2 {
    @NotNull
    public static final CallbackRegistry2 INSTANCE = null;
    @NotNull
    public static final List<Function0<MissionManagerCallback>> callbacks = new ArrayList<>();
}
