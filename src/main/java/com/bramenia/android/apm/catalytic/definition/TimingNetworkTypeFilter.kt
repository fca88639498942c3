/*
 * Accepts the same five network-type strings as RequestsNetworkTypeFilter; null or any other text
 * fails.
 */
package com.bramenia.android.apm.catalytic.definition

internal object TimingNetworkTypeFilter : (String?) -> Boolean {
    override fun invoke(vlue: String?): Boolean {
        return vlue in setOf("cellular", "ethernet", "offline", "unknown", "wifi")
    }
}
