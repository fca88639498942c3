/*
 * Holds one pop-up entry from the server and derives which image to show from its two optional
 * URLs.
 */
package com.zebra.pedia.home.frame.data

import androidx.compose.runtime.internal.StabilityInferred
import com.zensazo.android.common.data.BaseData

@StabilityInferred(parameters = 0)
data class ActivityPop(
    val id: Long,
    val modalType: Int,         // 弹窗类型：1.普通 2.透明底
    val gifUrl: String?,
    val imageUrl: String?,
    val jumpUrl: String?,
) : BaseData() {

    /**
     * These are the values of modalType. validUrl falls back to imageUrl only when gifUrl is null
     * or empty, so it returns gifUrl exactly when isGif is true.
     */
    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_ALPHA = 2
    }
    // 有效图片地址
    val validUrl: String?
        get() = if (gifUrl.isNullOrEmpty()) imageUrl else gifUrl

    // 是否是Gif图片
    val isGif: Boolean
        get() = gifUrl.isNullOrEmpty().not()
}
