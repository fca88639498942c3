/*
 * Supplies the fixed log tag string used by the back-to-app view.
 */
package com.zebra.android.ui

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class BackViewBizTag: TagProvider {
    override fun getTag(): String {
        return "PediaHuaWeiBackView"
    }
}
