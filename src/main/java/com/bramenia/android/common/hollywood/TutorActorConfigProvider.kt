/*
 * Builds an ActorConfig that is enabled only under Config.isTest() and points at a fixed mock
 * host.
 */
package com.bramenia.android.common.hollywood

import com.bramenia.android.common.configuration.Config
import unnamed.ActorConfig

object TutorActorConfigProvider : () -> ActorConfig {
    override fun invoke(): ActorConfig {
        // A fresh config is built on each call, with wsPort and httpPort both set to 80.
        return ActorConfig(
                enable = Config.isTest(),
                ip = "mock-test.example",
                wsPort = 80,
                httpPort = 80
        )
    }
}
