/*
 * Plays the toast audio only when the current card detail is not light; audio is resumed in both
 * cases.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal class InitBaseViewAction3(
    private val fragment: PediaCatalogDetailFragment,
) : () -> Unit {
    override fun invoke() {
        val detail = fragment.currentCardDetail
        if (!detail.light) {
            fragment.viewModel.playToastAudio()
        }

        fragment.viewModel.resumeAudio()
    }
}
