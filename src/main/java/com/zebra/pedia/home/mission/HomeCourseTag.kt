package com.zebra.pedia.home.mission

import com.zebra.lib.log.tags.BizTag

/**
 * Business tag whose tag string is "HomeCourseTab".
 */
class HomeCourseTag : BizTag {
    override val tag: String = "HomeCourseTab"
}
