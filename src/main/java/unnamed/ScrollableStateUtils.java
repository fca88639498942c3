/*
 * Static helpers for ScrollableState. Both scroll-direction checks report true, and scroll
 * forwards to the state's own scroll with a priority that can fall back to a default.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.jvm.functions.Function2;

public final class ScrollableStateUtils {
    public static boolean canScrollForward(ScrollableState scrollableState) {
        return canScrollForwardDefault(scrollableState);
    }

    public static boolean canScrollBackward(ScrollableState scrollableState) {
        return canScrollBackwardDefault(scrollableState);
    }

    // Bit 0 of mask selects the default priority; a non-null marker means a super call.
    public static Object scroll(ScrollableState scrollableState, MutatePriority mutatePriority, Function2 function2, Continuation continuation, int mask, Object marker) {
        // Only a call with no marker scrolls. For example, mask 1 replaces the passed priority
        // with Default, while mask 0 keeps the caller's priority.
        if (marker == null) {
            if ((mask & 1) != 0) {
                mutatePriority = MutatePriority.Default;
            }
            return scrollableState.scroll(mutatePriority, function2, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
    }

    /**
     * Both defaults return true whatever the state, so the two public checks never report an edge.
     */
    public static boolean canScrollForwardDefault(ScrollableState scrollableState) {
        return true;
    }

    public static boolean canScrollBackwardDefault(ScrollableState scrollableState) {
        return true;
    }
}
