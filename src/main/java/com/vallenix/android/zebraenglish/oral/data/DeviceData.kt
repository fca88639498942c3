/*
 * Carries one snapshot of device and app facts: display sizes, densities and memory are held as
 * strings, while the SDK level stays an integer.
 */
package com.vallenix.android.zebraenglish.oral.data

import com.zensazo.android.common.data.BaseData

data class DeviceData(
    val deviceId: String? = "",
    val oldDeviceId: String? = "",
    val appVersion: String? = "",
    val osVersion: String? = "",
    val androidSdkVersion: Int = 0,
    val memory: String? = "",
    val model: String? = "",
    val brand: String? = "",
    val widthPixels: String? = "",
    val heightPixels: String? = "",
    val xdpi: String? = "",
    val ydpi: String? = "",
): BaseData() {
}
