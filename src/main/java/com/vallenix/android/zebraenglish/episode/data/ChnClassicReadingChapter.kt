/*
 * A Chapter subtype that carries classic-reading contents and a display type.
 */
package com.vallenix.android.zebraenglish.episode.data

/**
 * Only displayType is a var, so only it can be reassigned after construction.
 */
data class ChnClassicReadingChapter(
    // 内容列表
    val contents: List<ChnClassicReadingContent>? = null,
    // 显示类型
    var displayType: Int = 0,
) : Chapter()
