/*
 * One rank entry holding a profile, a rank and a best score; rank starts at -1 and maxScore at 0
 * until assigned.
 */
package com.vallenix.android.zebraenglish.playground.data

import com.vallenix.android.zebraenglish.account.data.Profile
import com.zensazo.android.common.data.BaseData

data class UserRank(
    var profile: Profile? = null,
    var rank: Int = -1,
    var maxScore: Int = 0
) : BaseData()
