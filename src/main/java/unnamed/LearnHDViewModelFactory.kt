package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zebra.pedia.home.hd.viewmodel.LearnHDViewModel
import com.zebra.pedia.home.mission.usecase.PackListUseCase

/**
 * Builds the HD learn page's LearnHDViewModel with a fresh pack-list use case, whatever class is
 * requested.
 */
class LearnHDViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LearnHDViewModel(PackListUseCase()) as T
}
