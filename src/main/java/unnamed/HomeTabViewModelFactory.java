/*
 * Builds HomeTabViewModel instances for a saved-state owner, handing each one its SavedStateHandle
 * plus six use-case collaborators fixed at construction. The single-argument constructor passes
 * every use case as null together with a mask that asks for defaults, while the full constructor
 * lets callers supply their own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.zebra.pedia.home.frame.usecase.ActivityPopUseCase;
import com.zebra.pedia.home.frame.usecase.HomeDialogUseCase;
import com.zebra.pedia.home.frame.usecase.HomeJumpPageUseCase;
import com.zebra.pedia.home.frame.usecase.HomeUpgradeUseCase;
import com.zebra.pedia.home.frame.usecase.LoginPopUseCase;
import com.zebra.pedia.home.frame.usecase.PreloadWebappUseCase;
import com.zebra.pedia.home.frame.viewmodel.HomeTabViewModel;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeTabViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * All six fields are set once in the constructor, and the same instances go to every view
     * model this factory creates.
     */
    @NotNull
    public final HomeTabObserver homeDialogUseCase;
    @NotNull
    public final IHomeUpgradeUseCase homeUpgradeUseCase;
    @NotNull
    public final HomePageTabObserver activityPopUseCase;
    @NotNull
    public final LoginPopInitializer loginPopUseCase;
    @NotNull
    public final IPreloadWebappUseCase preloadWebappUseCase;
    @NotNull
    public final HomePageTabController homeJumpPageUseCase;

    public HomeTabViewModelFactory(SavedStateRegistryOwner owner) {
        // 0x7e is 2+4+8+16+32+64, so every use-case bit is set and all six nulls are replaced by
        // default instances; bit 1 is not tested.
        this(owner, null, null, null, null, null, null, 0x7e);
    }

    public HomeTabViewModelFactory(SavedStateRegistryOwner owner,
                                 HomeTabObserver homeDialogUseCase,
                                 IHomeUpgradeUseCase homeUpgradeUseCase,
                                 HomePageTabObserver activityPopUseCase,
                                 LoginPopInitializer loginPopUseCase,
                                 IPreloadWebappUseCase preloadWebappUseCase,
                                 HomePageTabController homeJumpPageUseCase,
                                 int defaultsMask) {
        // No default arguments are given for the SavedStateHandle that create receives.
        super(owner, null);
        // A set bit in defaultsMask replaces that argument with a default instance
        if ((defaultsMask & 2) != 0) {
            homeDialogUseCase = new HomeDialogUseCase();
        }
        if ((defaultsMask & 4) != 0) {
            homeUpgradeUseCase = new HomeUpgradeUseCase();
        }
        if ((defaultsMask & 8) != 0) {
            activityPopUseCase = new ActivityPopUseCase();
        }
        if ((defaultsMask & 0x10) != 0) {
            loginPopUseCase = new LoginPopUseCase();
        }
        if ((defaultsMask & 0x20) != 0) {
            preloadWebappUseCase = new PreloadWebappUseCase();
        }
        if ((defaultsMask & 0x40) != 0) {
            homeJumpPageUseCase = new HomeJumpPageUseCase();
        }
        // These checks run after the defaults are filled in, so a null argument passes only when
        // its mask bit is set; if the bit is clear, the null throws here. Example: mask 0x02 with
        // a null homeUpgradeUseCase replaces homeDialogUseCase but fails at the homeUpgradeUseCase
        // check.
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(homeDialogUseCase, "homeDialogUseCase");
        Intrinsics.checkNotNullParameter(homeUpgradeUseCase, "homeUpgradeUseCase");
        Intrinsics.checkNotNullParameter(activityPopUseCase, "activityPopUseCase");
        Intrinsics.checkNotNullParameter(loginPopUseCase, "loginPopUseCase");
        Intrinsics.checkNotNullParameter(preloadWebappUseCase, "preloadWebappUseCase");
        Intrinsics.checkNotNullParameter(homeJumpPageUseCase, "homeJumpPageUseCase");

        this.homeDialogUseCase = homeDialogUseCase;
        this.homeUpgradeUseCase = homeUpgradeUseCase;
        this.activityPopUseCase = activityPopUseCase;
        this.loginPopUseCase = loginPopUseCase;
        this.preloadWebappUseCase = preloadWebappUseCase;
        this.homeJumpPageUseCase = homeJumpPageUseCase;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass,
            @NotNull SavedStateHandle handle) {
        // key and modelClass are not consulted: each call returns a new HomeTabViewModel cast to
        // T, whatever class was asked for.
        return (T) new HomeTabViewModel(
                handle,
                homeDialogUseCase,
                homeUpgradeUseCase,
                activityPopUseCase,
                loginPopUseCase,
                preloadWebappUseCase,
                homeJumpPageUseCase
        );
    }
}
