/*
 * Immutable data holder for four float values, extending BaseData.
 */
package com.gardavio.paprika.tflite

import com.zensazo.android.common.data.BaseData

data class EyeProtectSwitchModel(
    val l1: Float,
    val l2: Float,
    val l3: Float,
    val l5: Float,
) : BaseData()
