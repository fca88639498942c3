package com.vallenix.android.bizencyclopedia.handbook.ui

/**
 * Passes the position straight to cardClicked without any check of its own.
 */
private fun PediaCatalogCardListFragment.openDetailIfNeed1(position: Int) {
    cardClicked(position)
}
