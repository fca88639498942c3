package com.bramenia.android.apm.catalytic.definition

import unnamed.CollectionUtils3

/**
 * Same five network types as RequestsNetworkTypeFilter; both sets must change together.
 */
internal object TimingNetworkTypeFilter : (String?) -> Boolean {
    override fun invoke(vlue: String?): Boolean {
        return vlue in CollectionUtils3.collectionOf("cellular", "ethernet", "offline", "unknown", "wifi")
    }
}
