/*
 * Same binding as ParentItemClickAction: invoking it calls the callback with the stored
 * ParentItem.
 */
package com.zebra.pedia.home.misc.ui

import com.zebra.pedia.home.misc.data.ParentItem

internal class ParentItemClickAction2(
    private val onClick: (ParentItem) -> Unit,
    private val item: ParentItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
