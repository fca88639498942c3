/*
 * Wraps a nullable list of OldPop entries in one object.
 */
package com.vallenix.android.zebraenglish.lesson.data

import com.zensazo.android.common.data.BaseData

data class PopWrapper(
    val pops: List<OldPop>?
) : BaseData()
