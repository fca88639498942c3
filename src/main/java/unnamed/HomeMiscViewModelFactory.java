/*
 * Factory that fixes five use cases at construction and passes the same instances to every
 * HomeMiscViewModel it creates. The constructor's last argument is a bit mask that chooses which
 * use cases fall back to a default instance, so a caller can supply only some of them.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zebra.pedia.home.misc.usecase.CouponUseCase;
import com.zebra.pedia.home.misc.usecase.CustomerServiceUseCase;
import com.zebra.pedia.home.misc.usecase.LoginStateUseCase;
import com.zebra.pedia.home.misc.usecase.MiscItemUseCase;
import com.zebra.pedia.home.misc.usecase.SettingsNewUseCase;
import com.zebra.pedia.home.misc.viewmodel.HomeMiscViewModel;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeMiscViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final MiscInfoController miscItemUseCase;
    @NotNull
    public final CustomerServiceUseCaseBase customerServiceUseCase;
    @NotNull
    public final LoginStateUseCaseBase loginStateUseCase;
    @NotNull
    public final SettingsNewUseCaseBase settingsNewUseCase;
    @NotNull
    public final CouponUseCaseBase couponUseCase;

    public HomeMiscViewModelFactory(MiscInfoController miscItemUseCase, CustomerServiceUseCaseBase customerServiceUseCase, LoginStateUseCaseBase loginStateUseCase, SettingsNewUseCaseBase settingsNewUseCase, CouponUseCaseBase couponUseCase, int i) {
        // Each set bit in i replaces the corresponding argument with a default use case
        if ((i & 1) != 0) {
            miscItemUseCase = new MiscItemUseCase();
        }
        // Bits map as 1 misc item, 2 customer service, 4 login state, 8 settings and 16 coupon; i
        // = 5 builds defaults for misc item and login state and keeps the other three arguments.
        CustomerServiceUseCaseBase customerServiceUsecase = (i & 2) != 0 ? new CustomerServiceUseCase() : customerServiceUseCase;
        LoginStateUseCaseBase loginStateUseCase2 = (i & 4) != 0 ? new LoginStateUseCase() : loginStateUseCase;
        SettingsNewUseCaseBase settingsNewUsecase = (i & 8) != 0 ? new SettingsNewUseCase() : settingsNewUseCase;
        CouponUseCaseBase couponUseCase2 = (i & 16) != 0 ? new CouponUseCase() : couponUseCase;
        // Null checks run after substitution, so a null argument is accepted only when its bit is
        // set; otherwise construction fails.
        Intrinsics.checkNotNullParameter(miscItemUseCase, "miscItemUseCase");
        Intrinsics.checkNotNullParameter(customerServiceUsecase, "customerServiceUseCase");
        Intrinsics.checkNotNullParameter(loginStateUseCase2, "loginStateUseCase");
        Intrinsics.checkNotNullParameter(settingsNewUsecase, "settingsNewUseCase");
        Intrinsics.checkNotNullParameter(couponUseCase2, "couponUseCase");
        this.miscItemUseCase = miscItemUseCase;
        this.customerServiceUseCase = customerServiceUsecase;
        this.loginStateUseCase = loginStateUseCase2;
        this.settingsNewUseCase = settingsNewUsecase;
        this.couponUseCase = couponUseCase2;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked and a HomeMiscViewModel is returned for any class, so
        // callers must ask for HomeMiscViewModel or a supertype or the cast fails where the result
        // is used.
        return (T) new HomeMiscViewModel(this.miscItemUseCase, this.customerServiceUseCase, this.loginStateUseCase, this.settingsNewUseCase, this.couponUseCase);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The extras are not used by this factory; the interface's default implementation falls
        // back to the single-argument create.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
