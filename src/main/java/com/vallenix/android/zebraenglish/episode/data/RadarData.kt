/*
 * A mutable pair of labels, text and subtitle, with one Double value.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class RadarData(var text: String, var subTitle: String, var value: Double): BaseData()
