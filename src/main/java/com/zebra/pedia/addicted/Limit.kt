/*
 * Data holding an integer limit, defaulting to NO_LIMIT (-1), plus a boolean default flag.
 */
package com.zebra.pedia.addicted

import com.zensazo.android.common.data.BaseData

data class Limit(
    val limit: Int = NO_LIMIT,
    val default: Boolean = false,
) : BaseData() {
    companion object {
        const val NO_LIMIT = -1
    }
}
