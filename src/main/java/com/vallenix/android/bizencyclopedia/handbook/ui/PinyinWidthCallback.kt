/*
 * Handles PinyinTextView's measure result: if the text wrapped, it narrows pinyinTv to
 * notShowTextWidth, then it calls updateContainer and clears onMeasureFinished so it runs once.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth

internal class PinyinWidthCallback(
    private val fragment: PediaHandbookDetailFragment,
    private val notShowTextWidth: Int
) : (Boolean) -> Unit {
    override fun invoke(pinyinWidthMatchHanzi: Boolean) {
        if (!pinyinWidthMatchHanzi) {
            fragment.pinyinTv?.let {
                it.setLayoutWidth(notShowTextWidth)
            }
        }
        fragment.updateContainer(pinyinWidthMatchHanzi)
        fragment.pinyinTv?.onMeasureFinished = null
    }
}
