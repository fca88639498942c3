/*
 * A suspending extension that refreshes the fragment's 2D mode view.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal suspend fun PediaCatalogDetailFragment.initModelImage(value: Int) {
    updateMode2dView()
}
