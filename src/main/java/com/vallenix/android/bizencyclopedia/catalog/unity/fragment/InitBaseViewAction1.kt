/*
 * A no-argument action that asks the fragment's view model to play the toast audio.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal class InitBaseViewAction1(
    private val fragment: PediaCatalogDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.playToastAudio()
    }
}
