package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaCatalogCardListFragment

/**
 * The catalog card list's carousel page changes: the card shown is logged under the page.
 */
class CarouselPageChangeCallback(private val fragment: PediaCatalogCardListFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        Logger.tag("PediaCatalogCardList").i("carousel page selected: $position of ${fragment.javaClass.simpleName}")
    }
}
