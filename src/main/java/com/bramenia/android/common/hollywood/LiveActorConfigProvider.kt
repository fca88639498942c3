/*
 * Builds a new ActorConfig that is enabled only when Config.isTest() holds, with its IP read from
 * a string resource.
 */
package com.bramenia.android.common.hollywood

import com.bramenia.android.common.configuration.Config
import unnamed.ActorConfig
import unnamed.ResStrings
import unnamed.ResUtils

object LiveActorConfigProvider : () -> ActorConfig {
    override fun invoke(): ActorConfig {
        return ActorConfig(enable = Config.isTest(), ip = ResUtils.getString(ResStrings.live_hollywood_ip))
    }
}
