/*
 * A startup task whose only work, when invoked, is calling DeviceInfoUtils.fetchIpData.
 */
package com.vallenix.android.zebraenglish.startup

import com.vallenix.android.zebraenglish.util.DeviceInfoUtils

internal object FetchIpDataTask : Function0<Unit> {
    override fun invoke() {
        DeviceInfoUtils.fetchIpData()
    }
}
