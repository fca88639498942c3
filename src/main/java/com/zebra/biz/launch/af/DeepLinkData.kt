/*
 * Pairs a link state with an optional AppsFlyer DeepLink, null by default.
 */
package com.zebra.biz.launch.af

import com.appsflyer.deeplink.DeepLink
import com.zensazo.android.common.data.BaseData

data class DeepLinkData(
    val status: DeepLinkState,
    val deepLink: DeepLink? = null
) : BaseData()
