/*
 * Holds the IRawResConfig instance, found by its route path on first read and then reused.
 */
package com.zebra.android.lib.rawRes

import com.zebra.android.lib.findIZConfig
import com.zebra.android.lib.rawRes.config.IRawResConfig

object RawResConfigManager {

    val config by lazy {
        findIZConfig<IRawResConfig>("/IRawResConfig/IRawResConfig")
    }
}
