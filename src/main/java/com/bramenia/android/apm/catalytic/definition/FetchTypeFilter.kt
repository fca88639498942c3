/*
 * Returns true only for one of four fixed fetch-type strings; null fails.
 */
package com.bramenia.android.apm.catalytic.definition

internal object FetchTypeFilter : (String?) -> Boolean {
    override fun invoke(vlue: String?): Boolean {
        return vlue in setOf("load", "local", "push", "unknown")
    }
}
