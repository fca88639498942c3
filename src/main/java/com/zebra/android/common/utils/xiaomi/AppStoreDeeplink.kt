/*
 * Holds a market deep link or an error message as response data; either may be null.
 */
package com.zebra.android.common.utils.xiaomi

import com.zensazo.android.common.data.BaseData

data class AppStoreDeeplink(
    val deeplink: String?,
    val errMsg: String?
) : BaseData() {
}
