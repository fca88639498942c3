/*
 * Tests whether a Compose transition segment runs from one given state to another, comparing both
 * ends with null-aware equality.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionUtils<S> {
    /**
     * Alias that gives the same result as isSegmentBetween.
     */
    public static final <S> boolean matchesSegmentBetween(Transition.Segment<S> segment, S initialState, S targetState) {
        return isSegmentBetween(segment, initialState, targetState);
    }

    public static final <S> boolean isSegmentBetween(Transition.Segment<S> segment, S initialState, S targetState) {
        // Direction matters, so a segment from B to A does not match (A, B).
        return Intrinsics.areEqual(initialState, segment.getInitialState()) && Intrinsics.areEqual(targetState, segment.getTargetState());
    }
}
