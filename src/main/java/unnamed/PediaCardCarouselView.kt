package unnamed

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCardCarouselAdapter
import com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCardView

/**
 * The catalog card list's carousel: a pager of card views over the list's cards.
 */
class PediaCardCarouselView(private val context: Context, val viewPager: ViewPager2) {

    var carouselAdapter: PediaCardCarouselAdapter? = null

    /** Told of the pager's page changes (the one set last). */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        set(value) {
            field?.let { viewPager.unregisterOnPageChangeCallback(it) }
            field = value
            value?.let { viewPager.registerOnPageChangeCallback(it) }
        }

    fun setupAdapter(onItemClick: (index: Int, view: View) -> Unit) {
        carouselAdapter = PediaCardCarouselAdapter({ PediaCardView(context) }, onItemClick)
        viewPager.adapter = carouselAdapter
    }

    fun submitList(cards: List<CardState>) {
        carouselAdapter?.items = cards
        carouselAdapter?.notifyDataSetChanged()
    }
}
