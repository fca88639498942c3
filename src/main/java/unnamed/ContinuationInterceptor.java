/*
 * Declares a coroutine context element that wraps continuations and is later asked to release
 * them. Key.INSTANCE is the single key for finding it in a context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    /**
     * Always 0, set through initialState().
     */
    int INITIAL_STATE = initialState();

    static int initialState() {
        return 0;
    }

    @NotNull
    <T> Continuation<T> interceptContinuation(@NotNull Continuation<? super T> continuation);

    void releaseInterceptedContinuation(@NotNull Continuation<?> continuation);

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }

}
