package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.View

/**
 * Only the index is forwarded to selectCard; the view is ignored.
 */
private class CarouselPageSelector(private val fragment: PediaCatalogCardListFragment): Function2<Int, View, Unit> {
    override fun invoke(index: Int, view: View) {
        fragment.selectCard(index)
    }
}
