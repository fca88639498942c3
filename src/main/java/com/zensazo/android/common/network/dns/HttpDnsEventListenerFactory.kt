/*
 * Works as a function: each call returns a default DnsEventListener when PlayerConfigManager has a
 * provider config, and null otherwise.
 */
package com.zensazo.android.common.network.dns

import unnamed.DnsEventListener
import unnamed.PlayerConfigManager

internal object HttpDnsEventListenerFactory : () -> DnsEventListener? {
    override fun invoke(): DnsEventListener? {
        return if (PlayerConfigManager.getInstance().getProviderConfig() != null) {
            DnsEventListener.Default()
        } else null
    }

}
