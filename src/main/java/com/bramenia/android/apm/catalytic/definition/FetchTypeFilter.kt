package com.bramenia.android.apm.catalytic.definition

import unnamed.CollectionUtils3

/**
 * Null or any string outside the four listed fetch types fails.
 */
internal object FetchTypeFilter : (String?) -> Boolean {
    override fun invoke(vlue: String?): Boolean {
        return vlue in CollectionUtils3.collectionOf("load", "local", "push", "unknown")
    }
}
