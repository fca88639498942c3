/*
 * Pairs an optional section name with an optional list of lesson cards.
 */
package com.vallenix.android.zebraenglish.sale.data

data class SectionTemplate(
    val sectionName: String?,
    val cardList: MutableList<LessonInfo>? = null
) : Template()
