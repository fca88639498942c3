package com.vallenix.android.zebraenglish.projection.mirror

import unnamed.BizTag

/**
 * Tag naming the mirror projection view for BizTagProvider.
 */
class MirrorBizTag : BizTag {
    override fun getTag() = "MirrorProjectionView"
}
