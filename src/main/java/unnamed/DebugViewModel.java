package unnamed;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.RealMvRxStateStore;
import com.vallenix.android.mvrx.DebugState;

import org.jetbrains.annotations.NotNull;

public final class DebugViewModel extends BaseMvRxViewModel<DebugState> {
    public DebugViewModel(@NotNull DebugState debugState) {
        // The third argument is the store Kotlin's default would create.
        super(debugState, false, new RealMvRxStateStore<>(debugState));
    }
}
