/*
 * Supplies the fixed log tag "MirrorProjectionView" through TagProvider.
 */
package com.vallenix.android.zebraenglish.projection.mirror

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class MirrorBizTag : TagProvider {
    override fun getTag() = "MirrorProjectionView"
}
