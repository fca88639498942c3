/*
 * Nullable holder for an explore tab's card sets and banner, made Parcelable through the parcelize
 * plugin.
 */
package com.zebra.pedia.home.explore.data

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExploreTabVO(
    val cardSets: List<CardSet>? = null,
    val banner: BannerVO? = null,
) : BaseData(), Parcelable
