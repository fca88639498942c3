/*
 * Continuation-style interface exposing a coroutine context and a resumeWith entry point that
 * takes an untyped object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Continuation<T> {
    @NotNull
    kotlin.coroutines.CoroutineContext getContext();

    void resumeWith(@NotNull Object obj);
}
