package com.zebra.pedia.home.mission

import unnamed.BizTag

/**
 * Business tag whose tag string is "HomeCourseTab".
 */
class HomeCourseTag : BizTag {
    override val tag: String = "HomeCourseTab"
}
