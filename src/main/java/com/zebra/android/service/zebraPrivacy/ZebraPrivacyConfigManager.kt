package com.zebra.android.service.zebraPrivacy

import com.zebra.android.service.zebraPrivacy.config.IZebraPrivacyConfig
import unnamed.RouterUtils

/**
 * The first read of config triggers the lookup, which can throw when nothing is registered under
 * the path.
 */
object ZebraPrivacyConfigManager {

    // Looked up once through the router; fails if no implementation is registered under the path.
    val config: IZebraPrivacyConfig by lazy {
        // If this throws, lazy stores nothing, so later reads of config retry the lookup; a
        // success is reused for the object's lifetime.
        RouterUtils.getServiceByPath<IZebraPrivacyConfig>(
            "/IZebraPrivacyConfig/IZebraPrivacyConfig"
        )
            ?.also { RouterUtils.requireZConfig("/IZebraPrivacyConfig/IZebraPrivacyConfig", it) }
            ?: throw IllegalStateException("path:" + "/IZebraPrivacyConfig/IZebraPrivacyConfig" + " has no config")

    }

}
