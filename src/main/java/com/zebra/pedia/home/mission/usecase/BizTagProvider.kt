package com.zebra.pedia.home.mission.usecase

import unnamed.BizTag

class BizTagProvider : BizTag {
    override fun getTag(): String {
        // Fixed tag used for this use case's logging.
        return "HomeCourseTab"
    }
}
