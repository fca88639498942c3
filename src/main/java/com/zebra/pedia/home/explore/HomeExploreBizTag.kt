package com.zebra.pedia.home.explore

import com.zebra.lib.log.tags.BizTag

/**
 * Fixed tag "HomeExploreTab" marks this fragment's business events.
 */
class HomeExploreBizTag : BizTag {
    override val tag: String
        get() = "HomeExploreTab"
}
