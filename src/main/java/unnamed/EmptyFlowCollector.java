/*
 * Flow collector that discards every emitted value and returns Unit at once without suspending, so
 * collecting into it just drains the flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

public final class EmptyFlowCollector<T> implements FlowCollector {
    @Override
    public Object emit(Object value, @NotNull Continuation continuation) {
        return Unit.INSTANCE;
    }
}
