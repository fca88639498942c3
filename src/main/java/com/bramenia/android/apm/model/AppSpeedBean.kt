/*
 * Holds a single cost value, defaulting to zero.
 */
package com.bramenia.android.apm.model

import com.vallenix.tutor.common.model.BaseData

data class AppSpeedBean(
        val costs: Long = 0
) : BaseData()
