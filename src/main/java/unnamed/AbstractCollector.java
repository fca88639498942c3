/*
 * Base for collectors that pass a PairSequence to a subclass as one emitAll call on the sequence's
 * iterator, following the coroutine suspension convention.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractCollector<T> {
    @Nullable
    public final Object collect(@NotNull PairSequence<? extends T> it2, @NotNull SuspendContinuation<? super VoidResult> continuation) {
        Object objC = emitAll(it2.iterator(), continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other result from
        // emitAll is replaced by VoidResult.INSTANCE.
        return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : VoidResult.INSTANCE;
    }

    @Nullable
    public abstract Object emit(T t, @NotNull SuspendContinuation<? super VoidResult> continuation);

    @Nullable
    public abstract Object emitAll(@NotNull Iterator<? extends T> iterator, @NotNull SuspendContinuation<? super VoidResult> continuation);
}
