package unnamed;

import androidx.annotation.RestrictTo;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.MvRxState;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Produces the state object of a ViewModel.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface StateFactory<VM extends BaseMvRxViewModel<S>, S extends MvRxState> {

    /**
     * Produces the state for a given ViewModel.
     *
     * @param viewModelClass The ViewModel class for which the state is produced.
     * @param stateClass The state class that this ViewModel yields.
     * @param viewModelContext The current viewmodel context.
     * @param reducer A function applied to the state.
     */
    @NotNull
    S setState(
            @NotNull Class<? extends VM> viewModelClass,
            @NotNull Class<? extends S> stateClass,
            @NotNull ViewModelCreationContext viewModelContext,
            @NotNull Function1<? super S, ? extends S> reducer
    );
}
