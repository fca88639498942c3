/*
 * Holds a minimum version string and a platform, both null by default.
 */
package com.zebra.pedia.home.mission.data

import com.zensazo.android.common.data.BaseData

data class VersionInfo(
    val minVersion: String? = null,
    val platform: String? = null,
) : BaseData()
