package com.vallenix.android.zebra.share.wechat.support

import unnamed.QueryPair

/**
 * Marks a shared page URL with the WeChat scene it is sent to ("wechat" for a chat, "pyq" for the
 * timeline), so the page can tell where it was opened from.
 */
object ShareUrlScene {

    /**
     * Sets the query parameter scene to [scene]: an existing scene parameter is replaced, the
     * others keep their order and text, and a #fragment stays at the end. For example
     * ("https://a.b/p?x=1#top", "pyq") gives "https://a.b/p?x=1&scene=pyq#top".
     */
    @JvmStatic
    fun withScene(url: String, scene: String): String {
        val fragmentStart = url.indexOf('#')
        val fragment = if (fragmentStart >= 0) url.substring(fragmentStart) else ""
        val beforeFragment = if (fragmentStart >= 0) url.substring(0, fragmentStart) else url
        val queryStart = beforeFragment.indexOf('?')
        val path = if (queryStart >= 0) beforeFragment.substring(0, queryStart) else beforeFragment
        val query = if (queryStart >= 0) beforeFragment.substring(queryStart + 1) else ""
        val pairs = query.split('&')
            .filter { it.isNotEmpty() }
            .map { QueryPair(it.substringBefore('='), it.substringAfter('=', "")) }
            .filter { it.first != "scene" } + QueryPair("scene", scene)
        return path + "?" + pairs.joinToString("&", transform = QueryPairFormatter) + fragment
    }
}
