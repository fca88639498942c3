/*
 * Contract for a controller that is bound to a lifecycle owner and a coroutine scope, and
 * configured with an optional context and string. It exposes unread-item info as a StateFlow.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LifecycleAwareController {
    void bindScope(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope);

    void configure(@Nullable Context context, @Nullable String str);

    @NotNull
    StateFlow<ItemUnreadInfo> stateFlow();
}
