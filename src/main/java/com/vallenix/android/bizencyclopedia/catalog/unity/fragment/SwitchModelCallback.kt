/*
 * Stores the new index in the knowledge panel's model. When the introduction is not common, it
 * also swaps in the introduction audio and, in history style, refreshes the property descriptions.
 * The view model is always switched, even without a panel.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal class SwitchModelCallback(
    private val fragment: PediaCatalogDetailFragment,
) : (Int) -> Unit {
    override fun invoke(contentIndex: Int) {
        fragment.knowledgePanelFragment?.apply {
            model?.apply {
                this.contentIndex = contentIndex
            }
            // A null anywhere in this chain counts as not false.
            val useCommon = this.card?.introduction?.useCommon == false
            if (useCommon) {
                model?.releaseAudio()
                model?.apply {
                    audioUrl = introductionAudioUrl
                }
                if (isHistoryStyle) {
                    pediaAdapter.apply {
                        this.propertyDescs = model?.propertyDescs
                        notifyDataSetChanged()
                    }
                }
            }
        }

        fragment.viewModel.switchModel(contentIndex)
    }
}
