/*
 * ViewModelProvider factory that ignores the requested class and always builds a
 * HomePreOrderViewModel wired with fresh user-login, pre-order pack list and video downloader use
 * cases.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zebra.pedia.home.mission.usecase.UserLoginUseCase;
import com.zebra.pedia.home.preorder.HomePreOrderViewModel;
import com.zebra.pedia.home.preorder.usecase.PreOrderPackListUseCase;
import com.zebra.pedia.home.preorder.usecase.PreOrderVideoDownloaderUseCase;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomePreOrderViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // The cast is unchecked, so asking for any other ViewModel class fails with
        // ClassCastException only where the caller uses the result; each call creates new use case
        // instances.
        return (T) new HomePreOrderViewModel(new UserLoginUseCase(), new PreOrderPackListUseCase(), new PreOrderVideoDownloaderUseCase());
    }

    /**
     * The extras overload builds the same way, as the Factory interface's default does.
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

}
