/*
 * Pairs the owner's own rank entry with the rank list; either may be null.
 */
package com.vallenix.android.zebraenglish.playground.data

import com.zensazo.android.common.data.BaseData

data class SemesterLeaderboard(var ownerRank: UserRank? = null,
                               var ranklist: List<UserRank>? = null) : BaseData()
