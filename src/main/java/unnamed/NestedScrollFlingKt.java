/*
 * Supplies no-op behaviour for a nested scroll connection: both scroll callbacks report a zero
 * offset consumed, and both fling callbacks report zero velocity. Each Delegate method forwards to
 * the matching on method, and the fling ones forward again to an Impl method, so preFlingDelegate
 * ends in preFlingImpl. The fling methods take a coroutine continuation but return the boxed zero
 * velocity directly, without suspending.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Default implementations of the NestedScrollConnection callbacks
public final class NestedScrollFlingKt {
    @Nullable
    public static Object onPostFling(NestedScrollConnection connection, long consumed, long available, @NotNull Continuation completion) {
        return postFlingImpl(connection, consumed, available, completion);
    }

    /**
     * Returning zero after the child has scrolled means none of the leftover available offset is
     * taken here.
     */
    public static long onPostScroll(NestedScrollConnection connection, long consumed, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    @Nullable
    public static Object onPreFling(NestedScrollConnection connection, long available, @NotNull Continuation completion) {
        return preFlingImpl(connection, available, completion);
    }

    /**
     * Returning zero before the child scrolls leaves the whole available offset to the child.
     */
    public static long onPreScroll(NestedScrollConnection connection, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object postFlingDelegate(NestedScrollConnection $this$postFlingDelegate$receiver, long consumed, long available, Continuation $completion) {
        return onPostFling($this$postFlingDelegate$receiver, consumed, available, $completion);
    }

    public static long postScrollDelegate(NestedScrollConnection $this$postScrollDelegate$receiver, long consumed, long available, int source) {
        return onPostScroll($this$postScrollDelegate$receiver, consumed, available, source);
    }

    public static Object preFlingDelegate(NestedScrollConnection $this$preFlingDelegate$receiver, long available, Continuation $completion) {
        return onPreFling($this$preFlingDelegate$receiver, available, $completion);
    }

    public static long preScrollDelegate(NestedScrollConnection $this$preScrollDelegate$receiver, long available, int source) {
        return onPreScroll($this$preScrollDelegate$receiver, available, source);
    }

    /**
     * Velocity is an inline value class, so it is boxed to fit the Object return type that a
     * suspending call has at this level.
     */
    public static Object postFlingImpl(NestedScrollConnection connection, long consumed, long available, Continuation<? super Velocity> completion) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    public static Object preFlingImpl(NestedScrollConnection connection, long available, Continuation<? super Velocity> completion) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }
}
