package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The misc tab's customer-service entry: whether a customer service is registered, and opening it.
 */
public interface CustomerServiceUseCaseBase {
    @NotNull
    StateFlow<Boolean> stateFlow();

    void bind(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope);

    void open(@Nullable Activity activity, @Nullable String url);
}
