/*
 * Binds a ParentItem to its click callback, giving a no-argument handler that passes it.
 */
package com.zebra.pedia.home.misc.ui

import com.zebra.pedia.home.misc.data.ParentItem

internal class ParentItemClickAction(
    private val onClick: (ParentItem) -> Unit,
    private val item: ParentItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
