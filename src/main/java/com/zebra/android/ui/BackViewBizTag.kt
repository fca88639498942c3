package com.zebra.android.ui

import com.zebra.lib.log.tags.BizTag

/**
 * Tag reported by PediaHuaWeiBackView through getBizTag.
 */
class BackViewBizTag: BizTag {
    override fun getTag(): String {
        return "PediaHuaWeiBackView"
    }
}
