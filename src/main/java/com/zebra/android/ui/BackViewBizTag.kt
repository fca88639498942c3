package com.zebra.android.ui

import unnamed.BizTag

/**
 * Tag reported by PediaHuaWeiBackView through getBizTag.
 */
class BackViewBizTag: BizTag {
    override fun getTag(): String {
        return "PediaHuaWeiBackView"
    }
}
