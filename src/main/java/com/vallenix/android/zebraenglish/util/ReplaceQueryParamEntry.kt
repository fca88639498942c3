package com.vallenix.android.zebraenglish.util

import android.net.Uri

/**
 * Maps a query parameter name to its value, using [newValue] for the parameter named [key].
 */
private class ReplaceQueryParamEntry(
    private val key: String,
    private val newValue: String,
    private val uri: Uri
) : ((String) -> Pair<String, String?>) {
    /**
     * Other parameters keep their first value in uri; with key page and newValue 2, page maps to
     * 2.
     */
    override fun invoke(key: String): Pair<String, String?> {
        val value = if (key == this.key) this.newValue else uri.getQueryParameter(key)

        return Pair(key, value)
    }
}
