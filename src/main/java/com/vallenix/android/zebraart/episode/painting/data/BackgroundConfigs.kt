/*
 * Gson-mapped pair of a background image URL and a text colour string; PaintingConfigs holds a
 * list of these.
 */
package com.vallenix.android.zebraart.episode.painting.data

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

data class BackgroundConfigs(
        /**
         * 背景图url
         */
        @SerializedName("backgroundImg")
        val backgroundImg: String,
        /**
         * 文本颜色
         */
        @SerializedName("textColor")
        val textColor: String,
): BaseData()
