/*
 * Looks up the class registered in the map for an integer key, giving null for a key with no
 * entry.
 */
package com.vallenix.android.zebraenglish.util

import com.zensazo.android.common.json.IJsonable

internal class JsonDeserializerOf(private val map: Map<Int, Class<IJsonable>>): ((Int) -> Class<IJsonable>?) {
    override fun invoke(key: Int): Class<IJsonable>? {
        return map[key]
    }

}
