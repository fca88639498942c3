/*
 * Holds a nullable flag for showing a trial-member welcome, plus its jump URL.
 */
package com.vallenix.android.encyclopedia.newhome.data

import com.zensazo.android.common.data.BaseData

data class TrialMemberWelcomeVo(
    val shouldShow: Boolean?,
    val jumpUrl: String?,
) : BaseData()
