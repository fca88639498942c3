package com.vallenix.android.unitexam.ab.data

import com.zensazo.android.common.data.BaseData

/**
 * 空白题识别
 */
data class MathUnitExamBlankDetect(val enable: Boolean = false, val time: Int = 2000) : BaseData()
