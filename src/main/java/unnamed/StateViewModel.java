package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.zebra.pedia.addicted.AddictedControlRepo;

import org.jetbrains.annotations.NotNull;

/**
 * The view model writes through the mutable holder and exposes the same object as read-only state.
 */
@StabilityInferred(parameters = 0)
public final class StateViewModel extends ViewModel {
    @NotNull
    public final UsageLimitStateHolder mutableState = new UsageLimitStateHolder();

    @NotNull
    public final ReadOnlyState state = mutableState;

    /**
     * A confirmed pick from the usage limit sheet is stored for the current user and shown.
     */
    public final void updateUsageLimit(boolean isConfirm, int limit) {
        if (!isConfirm) {
            return;
        }
        AddictedControlRepo.INSTANCE.getUseCase().putInt("currentLimitConfig", limit);
        mutableState.setUsageLimit(limit);
    }

    /**
     * A confirmed pick from the game usage sheet is stored for the current user and shown.
     */
    public final void updateGameUsageLimit(boolean isConfirm, int limit) {
        if (!isConfirm) {
            return;
        }
        AddictedControlRepo.INSTANCE.getUseCase().putInt("currentGameLimitConfig", limit);
        mutableState.setGameUsageLimit(limit);
    }
}
