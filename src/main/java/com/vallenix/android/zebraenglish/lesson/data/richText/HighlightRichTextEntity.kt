/*
 * Rich-text entity that pairs optional foreground and background highlight color strings.
 */
package com.vallenix.android.zebraenglish.lesson.data.richText

data class HighlightRichTextEntity(
    val foreHighLightColor: String?,
    val backgroundHighLightColor: String?
) : RichTextEntity()
