/*
 * Supplies the fixed tag string "HomeCourseTab" to the tag provider interface.
 */
package com.zebra.pedia.home.mission

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class HomeCourseTag : TagProvider {
    override fun getTag(): String = "HomeCourseTab"
}
