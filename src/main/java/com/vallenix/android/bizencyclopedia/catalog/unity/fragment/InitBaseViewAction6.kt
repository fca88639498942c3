/*
 * When invoked, this action also leaves the detail screen through the fragment's exitDetail.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal class InitBaseViewAction6(
    private val fragment: PediaCatalogDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.exitDetail()
    }
}
