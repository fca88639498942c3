/*
 * Contract: bindScope takes a lifecycle owner and a coroutine scope, and getState exposes
 * ItemUnreadInfo as a StateFlow.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface UiStateBinder {

    void bindScope(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope);

    @NotNull
    StateFlow<ItemUnreadInfo> getState();
}
