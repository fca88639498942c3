package com.vallenix.android.zebraenglish.projection.mirror

import com.zebra.lib.log.tags.BizTag

/**
 * Tag naming the mirror projection view for BizTagProvider.
 */
class MirrorBizTag : BizTag {
    override fun getTag() = "MirrorProjectionView"
}
