/*
 * Static message state: mutableMessageFlow starts at an empty string, and messageFlow is its
 * read-only StateFlow view. message and showing are plain fields with no link to the flow in this
 * code.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class MessageStateHolder {
    @NotNull
    public static final MessageStateHolder INSTANCE = null;
    @NotNull
    public static final MutableStateFlow<String> mutableMessageFlow = StateFlowKt.MutableStateFlow("");

    @NotNull
    public static final StateFlow<String> messageFlow = FlowKt.asStateFlow(mutableMessageFlow);
    @NotNull
    public static String message = "";
    public static boolean showing;
}
