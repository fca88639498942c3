/*
 * Supplies the home learn screen's view model to a ViewModelProvider.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zebra.pedia.home.mission.HomeLearnViewModel;
import com.zebra.pedia.home.mission.usecase.ForceUpgradeUseCase;
import com.zebra.pedia.home.mission.usecase.PackListUseCase;
import com.zebra.pedia.home.mission.usecase.UserLoginUseCase;
import com.zebra.pedia.home.mission.usecase.UserNpsUseCase;

import org.jetbrains.annotations.NotNull;

/**
 * Builds HomeLearnViewModel with fresh use cases, whatever class is requested.
 */
public final class HomeLearnViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // Each call builds four new use cases, so no two view models share one. The
        // ViewModelProvider keeps the result per owner, so this runs once for each owner.
        return (T) new HomeLearnViewModel(new UserLoginUseCase(), new ForceUpgradeUseCase(), new PackListUseCase(), new UserNpsUseCase());
    }
}
