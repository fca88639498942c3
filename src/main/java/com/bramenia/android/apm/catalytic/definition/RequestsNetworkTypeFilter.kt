/*
 * Returns true only for five fixed network-type strings, matched case-sensitively; null fails.
 */
package com.bramenia.android.apm.catalytic.definition

internal object RequestsNetworkTypeFilter : (String?) -> Boolean {
    override fun invoke(vlue: String?): Boolean {
        return vlue in setOf("cellular", "ethernet", "offline", "unknown", "wifi")
    }
}
