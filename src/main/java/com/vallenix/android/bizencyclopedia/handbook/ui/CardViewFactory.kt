/*
 * Builds a catalog card view for a parent, choosing the culture or nature variant by a flag.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.bizencyclopedia.handbook.adapter.CulturePediaCatalogCardView
import com.vallenix.android.bizencyclopedia.handbook.adapter.NaturePediaCatalogCardView

private class CardViewFactory(private val isCulture: Boolean?) : Function1<ViewGroup, View> {
    override fun invoke(parentView: ViewGroup): View {
        val context = parentView.context
        // Only an explicit true picks the culture card; false and null both fall to the nature
        // card.
        return if (isCulture == true) {
            CulturePediaCatalogCardView(context)
        } else {
            NaturePediaCatalogCardView(context)
        }
    }
}
