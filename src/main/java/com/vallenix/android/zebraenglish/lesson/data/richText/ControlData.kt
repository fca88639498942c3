/*
 * Data holder carrying an optional remark string, which defaults to null.
 */
package com.vallenix.android.zebraenglish.lesson.data.richText

import com.zensazo.android.common.data.BaseData

data class ControlData(val remark: String? = null) : BaseData()
