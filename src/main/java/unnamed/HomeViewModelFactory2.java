/*
 * A ViewModel factory that ignores the requested class. It always builds a
 * HomeHDFragmentNewViewModel with new login-state, VIP-info and home-data use cases.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zebra.pedia.home.hd.usecase.HomeVipInfoUseCase;
import com.zebra.pedia.home.hd.viewmodel.HomeHDFragmentNewViewModel;
import com.zebra.pedia.home.misc.usecase.LoginStateUseCase;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeViewModelFactory2 implements ViewModelProvider.Factory
{
    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull final Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "modelClass");
        // The cast is unchecked, so asking for any other ViewModel class fails with
        // ClassCastException only where the caller uses the result.
        return (T)new HomeHDFragmentNewViewModel(new LoginStateUseCase(), new HomeVipInfoUseCase(), new HomeDataUseCase());
    }
    
    @Override
    public ViewModel create(final Class clazz, final CreationExtras extras) {
        // The extras are ignored, and both overloads build the same model.
        return create(clazz);
    }
}
