/*
 * Builds HomeTabViewModel instances from six home-screen use cases, each either passed in or
 * created fresh, as chosen by one bit of a mask. All six are fixed at construction. create then
 * hands those same objects, with a new SavedStateHandle, to every view model it makes.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
public final class HomeTabViewModelFactory2 implements ViewModelProvider.Factory {

    /**
     * All six fields are shared by every view model this factory creates, so any state they hold
     * is shared among those view models.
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


    /**
     * The mask 0x3f is 1+2+4+8+0x10+0x20 = 63, so every bit is set and all six use cases are new
     * default instances; the null arguments are never read.
     */
    public HomeTabViewModelFactory2() {
        this(null, null, null, null, null, null, 0x3f);
    }

    // Use cases whose bit is set in defaultsMask are created; the others are taken from the arguments.
    public HomeTabViewModelFactory2(
            HomeTabObserver homeDialogUseCase,
            IHomeUpgradeUseCase homeUpgradeUseCase,
            HomePageTabObserver activityPopUseCase,
            LoginPopInitializer loginPopUseCase,
            IPreloadWebappUseCase preloadWebappUseCase,
            HomePageTabController homeJumpPageUseCase,
            int defaultsMask
            ) {
        // Starts from the argument because this use case is replaced only when bit 0x20 is set
        // below.
        HomePageTabController jumpPageUseCase = homeJumpPageUseCase;
        HomeTabObserver dialogUseCase;
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map in order to the dialog, upgrade, activity pop, login
        // pop, preload and jump use cases. For example, mask 0x05 creates new dialog and activity
        // pop use cases and keeps the other four arguments.
        if ((defaultsMask & 1) != 0) {
            dialogUseCase = new HomeDialogUseCase();
        } else {
            dialogUseCase = homeDialogUseCase;
        }
        IHomeUpgradeUseCase upgradeUseCase;
        if ((defaultsMask & 2) != 0) {
            upgradeUseCase = new HomeUpgradeUseCase();
        } else {
            upgradeUseCase = homeUpgradeUseCase;
        }
        HomePageTabObserver popUseCase;
        if ((defaultsMask & 4) != 0) {
            popUseCase = new ActivityPopUseCase();
        } else {
            popUseCase = activityPopUseCase;
        }
        LoginPopInitializer loginUseCase;
        if ((defaultsMask & 8) != 0) {
            loginUseCase = new LoginPopUseCase();
        } else {
            loginUseCase = loginPopUseCase;
        }
        IPreloadWebappUseCase preloadUseCase;
        if ((defaultsMask & 0x10) != 0) {
            preloadUseCase = new PreloadWebappUseCase();
        } else {
            preloadUseCase = preloadWebappUseCase;
        }
        if ((defaultsMask & 0x20) != 0) {
            jumpPageUseCase = new HomeJumpPageUseCase();
        }
        // The checks run after the defaults are applied, so a null argument is accepted only when
        // its bit is set; a null with a clear bit throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(dialogUseCase, "homeDialogUseCase");
        Intrinsics.checkNotNullParameter(upgradeUseCase, "homeUpgradeUseCase");
        Intrinsics.checkNotNullParameter(popUseCase, "activityPopUseCase");
        Intrinsics.checkNotNullParameter(loginUseCase, "loginPopUseCase");
        Intrinsics.checkNotNullParameter(preloadUseCase, "preloadWebappUseCase");
        Intrinsics.checkNotNullParameter(jumpPageUseCase, "homeJumpPageUseCase");
        this.homeDialogUseCase = dialogUseCase;
        this.homeUpgradeUseCase = upgradeUseCase;
        this.activityPopUseCase = popUseCase;
        this.loginPopUseCase = loginUseCase;
        this.preloadWebappUseCase = preloadUseCase;
        this.homeJumpPageUseCase = jumpPageUseCase;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked: the result is always a HomeTabViewModel, cast to T.
        return (T) new HomeTabViewModel(
                new SavedStateHandle(),
                homeDialogUseCase,
                homeUpgradeUseCase,
                activityPopUseCase,
                loginPopUseCase,
                preloadWebappUseCase,
                homeJumpPageUseCase
        );
    }
}
