/*
 * Creates a new BigPediaCatalogCardView from the parent's context on every call, without adding it
 * to the parent.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.View
import android.view.ViewGroup

import com.vallenix.android.bizencyclopedia.handbook.adapter.BigPediaCatalogCardView

internal object SetupAdapterCardFactory : (ViewGroup) -> View {
    override fun invoke(parent: ViewGroup) =
        BigPediaCatalogCardView(parent.context)
}
