/*
 * Parcelable page state: a selected tab index defaulting to 0, plus optional per-subject tabs and
 * strings; only the tab list can be reassigned after construction.
 */
package com.vallenix.android.zebraenglish.capsule.v2.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleToyShelfPageVO(

    val chosenTabIdx: Int = 0,

    var singleSubjectTabs: List<SingleSubjectCapsuleToyShelfTabVO>? = null,

    val containerResourceZip: String? = null,

    val guidCapsuleToyId: String? = null

) : BaseData(), Parcelable
