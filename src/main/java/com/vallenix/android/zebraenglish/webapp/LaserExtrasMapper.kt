/*
 * Maps a key to a pair of that key and its value in params, or null when absent.
 */
package com.vallenix.android.zebraenglish.webapp

import kotlin.Pair
import org.json.JSONObject

class LaserExtrasMapper(private val params: JSONObject) : (String) -> Pair<String, Any?> {

    override fun invoke(key: String): Pair<String, Any?> {
        return key to params.opt(key)
    }
}
