/*
 * When invoked, this action plays the view model's toast audio, just as InitBaseViewAction1 does.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal class InitBaseViewAction2(
    private val fragment: PediaCatalogDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.playToastAudio()
    }
}
