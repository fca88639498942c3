package unnamed;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.vallenix.android.mvrx.DebugState;

import org.jetbrains.annotations.NotNull;

public final class DebugViewModel extends BaseMvRxViewModel<DebugState> {
    public DebugViewModel(@NotNull DebugState debugState) {
        // Mask 4 makes the third argument, passed as null, take its default.
        super(debugState, false, null, 4, null);
    }
}
