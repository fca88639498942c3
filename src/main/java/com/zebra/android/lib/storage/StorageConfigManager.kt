/*
 * Holds the IStorageConfig instance, found by its route path on first read and then reused.
 */
package com.zebra.android.lib.storage

import com.zebra.android.lib.findIZConfig
import com.zebra.android.lib.storage.config.IStorageConfig

object StorageConfigManager {

    val config by lazy {
        findIZConfig<IStorageConfig>("/IStorageConfig/IStorageConfig")
    }
}
