/*
 * Builds a log entry from one lazily created base builder, adding the shared card set and card ids
 * when set, then any caller pairs.
 */
package com.vallenix.android.bizencyclopedia.catalog.api.utils

import unnamed.ClogBuilder
import unnamed.Logger7

internal object PediaCardClogHelper {

    var cardSetId: Long? = null
    var cardId: Long? = null

    val debugLogLazy = lazy { ClogBuilder.create("Pedia") }

    fun clog(vararg pairs: Pair<String, Any?>): Logger7 {
        var result = debugLogLazy.value
        cardSetId?.apply {
            result = result.extra("cardSetId", this)
        }
        cardId?.apply {
            result = result.extra("cardId", this)
        }

        pairs.forEach {
            // Null values are logged as empty strings.
            result = result.extra(it.first, it.second ?: "")
        }
        return result
    }
}
