/*
 * Parcelable shelf data in which every field has a default, so a caller can build it with any
 * subset of fields.
 */
package com.vallenix.android.zebraenglish.capsule.v2.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleToyShelfVO(

    val capsuleId: String? = null,

    val shelfName: String? = null,

    val subject: Int = 0,

    val backgroundImage: String? = null,

    val items: List<CapsuleToyShelfItemVO>? = null,

    val shareText: String? = null,

    val shareUrl: String? = null,

    val startHighlightIndex: Int = -1,

    val endHighlightIndex: Int = -1,

    val qrCodeUrl: String? = null,

    /**
     * Last toy gain time
     */
    val lastToyGainTime: Long? = null,

    @Transient
    var seriesBgPath: String? = null,

    ): BaseData(), Parcelable
