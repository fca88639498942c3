/*
 * Sends log records through Carp, merging user, product and app-version fields into
 * caller-supplied properties on the IO dispatcher. The String extensions use the receiver as the
 * URL and build the property map that send forwards.
 */
package com.vallenix.zebra.live.carp

import com.vallenix.zebra.live.LiveAndroid
import com.bramenia.android.carp.Carp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.RequestInfo2

internal fun send(url: String, props: Map<String, String>) {
    // Fire-and-forget on GlobalScope, so the call returns at once and no caller can await or
    // cancel it.
    GlobalScope.launch(Dispatchers.IO) {
        val appVersion = LiveAndroid.supports.appVersion
        val hostProductId = LiveAndroid.supports.hostProductId.toString()
        val params: MutableMap<String, String> = mutableMapOf()
        params += "primary_userid" to LiveAndroid.supports.primaryUserid
        params += "origin_userid" to LiveAndroid.supports.originUserid
        // Order sets precedence: props can override the two user ids, but productId and appVersion
        // are written last and replace any same keys.
        params.putAll(props)
        params += "productId" to hostProductId
        params += "appVersion" to appVersion
        Carp.log(RequestInfo2(url, CARP_CATEGORY, params, null))
    }
}

const val CARP_CATEGORY = 512

fun String.carp(vararg extras: Pair<String, String>) {
    send(this, mapOf(*extras))
}

fun String.carp(list: Array<Pair<String, String>>?, vararg extras: Pair<String, String>) {
    // A null list counts as empty; extras are applied afterwards, so list (a=1) with extras (a=2)
    // sends a=2.
    val map = mapOf(*(list ?: emptyArray())).toMutableMap()
    extras.forEach {
        map[it.first] = it.second
    }
    send(this, map)
}
