package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * The view model writes through the mutable holder and exposes the same object as read-only state.
 */
@StabilityInferred(parameters = 0)
public final class StateViewModel extends ViewModel {
    @NotNull
    public final MutableStateHolder mutableState = new MutableStateHolder();

    @NotNull
    public final ReadOnlyState state = mutableState;
}
