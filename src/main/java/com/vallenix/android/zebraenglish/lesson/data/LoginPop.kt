/*
 * Holds five nullable strings: image and video URLs, a link, a description and a default
 * description.
 */
package com.vallenix.android.zebraenglish.lesson.data

import com.zensazo.android.common.data.BaseData

data class LoginPop(
    val imageUrl: String?,
    val videoUrl: String?,
    val link: String?,
    val desc: String?,
    val defaultDesc: String?
) : BaseData()
