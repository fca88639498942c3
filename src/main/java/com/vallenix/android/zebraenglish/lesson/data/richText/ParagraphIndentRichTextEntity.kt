/*
 * Rich-text entity for paragraph indentation, with an indent length that defaults to 2.
 */
package com.vallenix.android.zebraenglish.lesson.data.richText

data class ParagraphIndentRichTextEntity(val indentLength: Int = 2) : RichTextEntity()
