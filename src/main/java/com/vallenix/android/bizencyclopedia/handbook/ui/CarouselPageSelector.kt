package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.View

/**
 * Only the index is forwarded to cardClicked; the view is ignored.
 */
internal class CarouselPageSelector(private val fragment: PediaCatalogCardListFragment): Function2<Int, View, Unit> {
    override fun invoke(index: Int, view: View) {
        fragment.cardClicked(index)
    }
}
