/*
 * Holds an integer mini-program type with nullable id, title, description and path fields that
 * callers must null-check.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class MiniProgramInfo(
    val miniProgramType: Int,
    val miniProgramId: String?,
    val title: String?,
    val description: String?,
    val path: String?,
) : BaseData()
