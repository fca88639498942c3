/*
 * Supplies the fixed log tag string for the home explore tab.
 */
package com.zebra.pedia.home.explore

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class HomeExploreBizTag : TagProvider {
    override fun getTag(): String = "HomeExploreTab"
}
