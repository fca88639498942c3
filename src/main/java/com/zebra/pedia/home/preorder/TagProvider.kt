/*
 * A PlaybackListener2 whose tag is the fixed string HomePreOrderFragment.
 */
package com.zebra.pedia.home.preorder

import unnamed.PlaybackListener2

class TagProvider : PlaybackListener2 {
    override fun getTag() = "HomePreOrderFragment"
}
