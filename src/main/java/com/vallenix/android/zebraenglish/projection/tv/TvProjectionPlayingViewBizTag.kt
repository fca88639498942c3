package com.vallenix.android.zebraenglish.projection.tv

import com.zebra.lib.log.tags.BizTag

/**
 * A fixed tag string that identifies this view to BizTagProvider consumers.
 */
class TvProjectionPlayingViewBizTag: BizTag {
    override fun getTag(): String {
        return "TvProjectionPlayingView"
    }
}
