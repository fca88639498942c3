package com.zebra.pedia.home.mission.usecase

import com.zebra.lib.log.tags.BizTag

class BizTagProvider : BizTag {
    override fun getTag(): String {
        // Fixed tag used for this use case's logging.
        return "HomeCourseTab"
    }
}
