/*
 * A Template carrying a nullable list of lesson pack cards.
 */
package com.vallenix.android.zebraenglish.sale.data

data class MineLessonTemplate(
    val cards: List<MineLessonInfo>?
) : Template()
