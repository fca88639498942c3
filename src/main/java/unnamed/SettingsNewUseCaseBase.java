package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * The misc tab's settings entry: whether it shows the "new" mark.
 */
public interface SettingsNewUseCaseBase {
    @NotNull
    StateFlow<Boolean> stateFlow();

    void bind(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope);
}
