/*
 * Holds an optional list of Profile entries, which defaults to null when absent.
 */
package com.zebra.android.common.model

import com.vallenix.android.zebraenglish.account.data.Profile
import com.zensazo.android.common.data.BaseData

data class MultipleProfilesVO(
    val profiles: List<Profile>? = null
) : BaseData()
