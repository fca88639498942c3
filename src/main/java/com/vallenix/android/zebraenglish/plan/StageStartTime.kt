/*
 * Serializable data holding a stage start date as an Int and its optional description.
 */
package com.vallenix.android.zebraenglish.plan

import com.zensazo.android.common.data.BaseData

import java.io.Serializable

data class StageStartTime constructor(val date: Int = 0, val dateDesc: String?) : BaseData(), Serializable
