/*
 * Sizes the fragment's pinyin text against this container's width. It reserves 100dp beside the
 * text while downloading and 41dp while playing, or 121dp and 61dp on special devices, plus 10dp
 * in each case. It then shows pinyin instead of the name at the download width and passes the play
 * width to a measure callback.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.zebra.android.common.util.ProductConfigManager
import unnamed.ViewUtils2

internal fun ViewGroup.measurePinyinText(fragment: PediaHandbookDetailFragment) {
    // 下载中尺寸
    val downloadWidth = ViewUtils2.dpToPx(if (ProductConfigManager.isSpecialDevice()) 121 else 100)
    // 加载播放尺寸
    val playWidth = ViewUtils2.dpToPx(if (ProductConfigManager.isSpecialDevice()) 61 else 41)
    // 文本宽度
    val downloadTextWidth = width - downloadWidth - ViewUtils2.dpToPx(10f)
    // For example, at 1px per dp on a 400px container on a normal device, the text gets 290px
    // while downloading and 349px while playing.
    val playTextWidth = width - playWidth - ViewUtils2.dpToPx(10f)
    fragment.pinyinTv?.visibility = View.VISIBLE
    fragment.tvName?.visibility = View.GONE
    fragment.pinyinTv?.let { it.setLayoutWidth(downloadTextWidth) }
    fragment.updateContainer(true)
    fragment.pinyinTv?.setContent(fragment.pinyinList, fragment.hanziList)
    fragment.pinyinTv?.onMeasureFinished = PinyinWidthCallback(
        fragment = fragment,
        notShowTextWidth = playTextWidth
    )
}
