/*
 * Pairs a nullable RouterInfo with an optional star count, null by default.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData
import rentedor.data.RouterInfo

data class SubmitExamData(
    val routerVO: RouterInfo?,
    var starCount: Int? = null //星级
): BaseData()
