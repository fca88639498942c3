/*
 * Lets an implementation be bound to a coroutine scope and expose a boolean state as a StateFlow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface StateBinder {

    void bindScope(@NotNull CoroutineScope coroutineScope);

    @NotNull
    StateFlow<Boolean> observeState();
}
