/*
 * Resets the view model's model, then hides the model info zone and runs the fragment's
 * share-closed handling.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal class ObserveViewModelChanges1(
    private val fragment: PediaCatalogDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetModel()
        fragment.hideModelInfoZone()
        fragment.onShareClosed()
    }
}
