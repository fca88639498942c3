/*
 * Mutable course learning count and sale/display flags, all nullable, defaulting to false or zero.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class CourseLearningCountVO(
    var isNotInSale: Boolean? = false,
    var learningCount: Int? = 0,
    var showLearningCount: Boolean? = false,
) : BaseData()
