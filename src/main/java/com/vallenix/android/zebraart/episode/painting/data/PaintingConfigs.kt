/*
 * Gson-mapped painting configuration whose only content is the list of background image and text
 * colour entries.
 */
package com.vallenix.android.zebraart.episode.painting.data

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

data class PaintingConfigs(

        @SerializedName("backgroundConfigs")
        val backgroundConfigs: List<BackgroundConfigs>
): BaseData()
