/*
 * Holds optional URLs, two TrialEndImage values and a string map, each defaulting to null, as a
 * Parcelable value; only frogParams is a var, so it can be set after construction.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrialEndInfo(
    val nativeUrl: String? = null,
    val visitorEndSaleBg: TrialEndImage? = null,
    val visitorEndSaleButton: TrialEndImage? = null,
    val buttonJumpUrl: String? = null,
    val trialAudioUrl: String? = null,
    var frogParams: Map<String, String>? = null,
) : BaseData(), Parcelable
