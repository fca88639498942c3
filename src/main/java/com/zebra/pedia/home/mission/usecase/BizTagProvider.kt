/*
 * Supplies the fixed log tag for the home course tab.
 */
package com.zebra.pedia.home.mission.usecase

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class BizTagProvider : TagProvider {
    override fun getTag(): String {
        return "HomeCourseTab"
    }
}
