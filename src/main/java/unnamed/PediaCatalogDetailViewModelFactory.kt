/*
 * Lets a ViewModelProvider create the catalog detail page's view model. It holds the ten
 * constructor values and passes them on unchanged each time create runs.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogViewModel
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam

/**
 * Builds the catalog detail page's CatalogViewModel from the page's card, background and Unity
 * container values; the downloader use case is the view model's default.
 */
class PediaCatalogDetailViewModelFactory(
    private val cardDetail: EncyclopediaCard,
    private val backgroundImageUrl: String?,
    private val backgroundResourceUrls: List<String>?,
    private val maskImageUrl: String?,
    private val unityConfigUrl: String?,
    private val isOldDevice: Boolean,
    private val relatedCardsGroup: RelatedCardsParam,
    private val bgStartColor: String?,
    private val bgEndColor: String?,
    private val source: Int,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: every request gets a CatalogViewModel, and asking for another
     * type fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The argument order must match CatalogViewModel's constructor; five neighbours are
        // String?, so a swap would still compile.
        return CatalogViewModel(
            cardDetail,
            backgroundImageUrl,
            backgroundResourceUrls,
            maskImageUrl,
            unityConfigUrl,
            isOldDevice,
            relatedCardsGroup,
            bgStartColor,
            bgEndColor,
            source,
        ) as T
    }
}
