package com.vallenix.android.zebraenglish.projection.tv

import unnamed.BizTag

/**
 * A fixed tag string that identifies this view to BizTagProvider consumers.
 */
class TvProjectionPlayingViewBizTag: BizTag {
    override fun getTag(): String {
        return "TvProjectionPlayingView"
    }
}
