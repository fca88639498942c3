/*
 * Nullable micro-app fields that toMicroAppInfo copies into the TikTok SDK's MicroAppInfo.
 */
package com.vallenix.zebraenglish.moment.common.data

import com.bytedance.sdk.open.aweme.base.MicroAppInfo
import com.zensazo.android.common.data.BaseData

data class TikTokMicroAppInfo(
    var identifier: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var startPageURL: String? = null,
    var hashtag: String? = null,
) : BaseData() {
    fun toMicroAppInfo() = MicroAppInfo().apply {
        appId = identifier
        appTitle = title
        appUrl = startPageURL
        // The qualified receiver reads desc from this object, not from any same-named member of
        // the MicroAppInfo being built.
        description = this@TikTokMicroAppInfo.desc
    }
}
