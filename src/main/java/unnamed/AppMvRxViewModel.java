package unnamed;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.RealMvRxStateStore;

import org.jetbrains.annotations.NotNull;

/** The app's MvRx view model base: a BaseMvRxViewModel over the given initial state, debug checks off. */
public abstract class AppMvRxViewModel<S extends MvRxState> extends BaseMvRxViewModel<S> {
    public AppMvRxViewModel(@NotNull S initialState) {
        // The third argument is the store Kotlin's default would create.
        super(initialState, false, new RealMvRxStateStore<>(initialState));
    }
}
