/*
 * Supplies the fixed log tag string that HDLearnFragment returns as its bizTag.
 */
package com.zebra.pedia.home.hd.fragment

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class HDLearnBizTag : TagProvider {
    override fun getTag(): String {
        return "HDLearnFragment"
    }
}
