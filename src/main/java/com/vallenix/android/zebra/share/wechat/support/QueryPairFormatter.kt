/*
 * Joins a pair's first and second values with '=' to produce text in the form key=value.
 */
package com.vallenix.android.zebra.share.wechat.support

import unnamed.QueryPair

internal object QueryPairFormatter : (QueryPair) -> CharSequence {
    override fun invoke(pair: QueryPair): CharSequence {
        return pair.first + '=' + pair.second
    }
}
