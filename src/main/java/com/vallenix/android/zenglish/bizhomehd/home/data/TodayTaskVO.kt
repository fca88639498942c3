/*
 * Generic value object pairing an integer task type and optional id with typed content.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import com.zensazo.android.common.data.BaseData

data class TodayTaskVO<T: BaseData>(val type: Int, val uniqId: String? = null, val content: T? = null): BaseData()
