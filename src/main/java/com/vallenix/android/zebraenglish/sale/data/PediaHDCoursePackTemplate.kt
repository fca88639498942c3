/*
 * Template holding course-pack elements and optional empty text, both defaulting to null.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.vallenix.android.pedia.hd.PediaHDElement

data class PediaHDCoursePackTemplate(
        val elements: List<PediaHDElement>? = null,
        val emptyText: String? = null
) : Template()
