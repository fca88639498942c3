package com.bramenia.android.apm.catalytic.definition

import unnamed.CollectionUtils3

/**
 * Accepts only the five listed network type strings; null is never in the set.
 */
internal object RequestsNetworkTypeFilter : (String?) -> Boolean {
    override fun invoke(vlue: String?): Boolean {
        return vlue in CollectionUtils3.collectionOf("cellular", "ethernet", "offline", "unknown", "wifi")
    }
}
