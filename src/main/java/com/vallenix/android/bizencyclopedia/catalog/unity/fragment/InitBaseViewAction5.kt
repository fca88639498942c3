/*
 * When invoked, this action leaves the detail screen through the fragment's exitDetail.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal class InitBaseViewAction5(
    private val fragment: PediaCatalogDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.exitDetail()
    }
}
