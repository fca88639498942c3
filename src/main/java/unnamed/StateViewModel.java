package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.zebra.pedia.addicted.ContentSettingOptionClick;
import com.zebra.pedia.addicted.GameSettingOptionClick;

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
     * A pick from the usage limit sheet (isConfirm false: its cancel row) goes to the content
     * setting's option click, which logs it and stores and shows a confirmed limit.
     */
    public final void updateUsageLimit(boolean isConfirm, int limit) {
        new ContentSettingOptionClick(this).invoke(!isConfirm, limit);
    }

    /**
     * A pick from the game usage sheet goes to the game setting's option click, which also hands a
     * confirmed limit to the game service.
     */
    public final void updateGameUsageLimit(boolean isConfirm, int limit) {
        new GameSettingOptionClick(this).invoke(!isConfirm, limit);
    }
}
