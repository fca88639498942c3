/*
 * Supplies the fixed log tag "HomePreOrderFragment" for this view model's logging.
 */
package com.zebra.pedia.home.preorder

import unnamed.PlaybackListener2

class BizTag2 : PlaybackListener2 {
    override fun getTag(): String = "HomePreOrderFragment"
}
