/*
 * Builds a fresh BigPediaCatalogCardView from the given parent's context each time it is invoked,
 * leaving the parent unchanged.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.View
import android.view.ViewGroup

import com.vallenix.android.bizencyclopedia.handbook.adapter.BigPediaCatalogCardView

internal object UpdateCardViewTypeCardFactory : (ViewGroup) -> View {
    override fun invoke(parent: ViewGroup) =
        BigPediaCatalogCardView(parent.context)
}
