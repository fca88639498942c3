package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCardListViewModel

/**
 * Builds the card list's view model for one card set, from the page's arguments.
 */
class PediaCardListViewModelFactory(
    private val cardSetId: Long,
    private val cardSetType: Int,
    private val source: Int,
    private val showCardId: Long
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PediaCardListViewModel(cardSetId, cardSetType, source, showCardId) as T
}
