/*
 * Builds HomeViewModel instances from four use cases held by the factory. The constructor takes
 * optional use cases plus a bit mask. Each set bit replaces the matching argument with a new
 * default use case, and all four are then null-checked. Every create call returns a new
 * HomeViewModel sharing the same four use case objects.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zebra.pedia.home.frame.usecase.AccountBlockLogoutUseCase;
import com.zebra.pedia.home.frame.usecase.LoginVerifyUseCase;
import com.zebra.pedia.home.frame.usecase.MqttLogoutUseCase;
import com.zebra.pedia.home.frame.usecase.PreloadUnityUseCase;
import com.zebra.pedia.home.frame.viewmodel.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final EventListener mqttLogoutUseCase;

    @NotNull
    public final ILoginVerifyUseCase loginVerifyUseCase;

    @NotNull
    public final LogoutCheckUseCase accountBlockLogoutUseCase;

    @NotNull
    public final IPreloadUnityUseCase preloadUnityUseCase;

    public HomeViewModelFactory() {
        // Mask 15 sets all four bits, so every use case is a new default.
        this(null, null, null, null, 15);
    }

    // Each set bit in the mask creates the matching default use case
    public HomeViewModelFactory(EventListener eventListener3, ILoginVerifyUseCase loginVerifier, LogoutCheckUseCase blockLogoutHandler, IPreloadUnityUseCase unityPreloader, int i) {
        EventListener eventListener3Var = eventListener3;
        ILoginVerifyUseCase loginVerifier2 = loginVerifier;
        LogoutCheckUseCase blockLogoutHandler2 = blockLogoutHandler;
        IPreloadUnityUseCase unityPreloader2 = unityPreloader;
        // Example: mask 5 sets bits 1 and 4, creating the MQTT logout and account block defaults;
        // the login verify and preload arguments are kept and must be non-null. A set bit replaces
        // an argument even when that argument is non-null.
        if ((i & 1) != 0) {
            eventListener3Var = new MqttLogoutUseCase();
        }

        if ((i & 2) != 0) {
            loginVerifier2 = new LoginVerifyUseCase();
        }

        if ((i & 4) != 0) {
            blockLogoutHandler2 = new AccountBlockLogoutUseCase();
        }
        if ((i & 8) != 0) {
            unityPreloader2 = new PreloadUnityUseCase();
        }

        // The checks run after the defaults, so a null argument passes only when its bit was set.
        Intrinsics.checkNotNullParameter(eventListener3Var, "mqttLogoutUseCase");
        Intrinsics.checkNotNullParameter(loginVerifier2, "loginVerifyUseCase");
        Intrinsics.checkNotNullParameter(blockLogoutHandler2, "accountBlockLogoutUseCase");
        Intrinsics.checkNotNullParameter(unityPreloader2, "preloadUnityUseCase");
        this.mqttLogoutUseCase = eventListener3Var;
        this.loginVerifyUseCase = loginVerifier2;
        this.accountBlockLogoutUseCase = blockLogoutHandler2;
        this.preloadUnityUseCase = unityPreloader2;
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        // The creation extras are ignored.
        return create(cls);
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is not consulted; each call builds a HomeViewModel and casts it to
        // T.
        return (T) new HomeViewModel(this.mqttLogoutUseCase, this.loginVerifyUseCase, this.accountBlockLogoutUseCase, this.preloadUnityUseCase);
    }
}
