package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.zebra.pedia.home.explore.HomeExploreViewModel
import com.zebra.pedia.home.explore.usecase.ExploreListUseCase
import com.zebra.pedia.home.explore.usecase.GameControlUseCase
import com.zebra.pedia.home.mission.usecase.UserLoginUseCase

/**
 * Builds the explore tab's view model with new login, explore-list and game-control use cases and
 * the application the fragment's creation extras carry.
 */
class ExploreViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        HomeExploreViewModel(
            extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!,
            UserLoginUseCase(),
            ExploreListUseCase(),
            GameControlUseCase()
        ) as T
}
