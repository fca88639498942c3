/*
 * Immutable mini program description: a required integer type, plus optional id, title,
 * description, path, image URL and fallback URL.
 */
package com.vallenix.android.zebraenglish.webapp.data

import com.zensazo.android.common.data.BaseData

data class WebAppMiniProgramInfo(
    val miniProgramType: Int,
    val miniProgramId: String?,
    val title: String?,
    val description: String?,
    val path: String?,
    val imageUrl: String?,
    val fallbackUrl: String?
) : BaseData()
