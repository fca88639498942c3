/*
 * Remote switch and delay in milliseconds for releasing destroyed activities' views.
 */
package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import com.zensazo.android.common.data.BaseData

data class LeakerConfig(
    val enable: Boolean,
    val timeThreshold: Long
) : BaseData()
