package com.zebra.pedia.home.explore

import unnamed.BizTag

/**
 * Fixed tag "HomeExploreTab" marks this fragment's business events.
 */
class HomeExploreBizTag : BizTag {
    override val tag: String
        get() = "HomeExploreTab"
}
