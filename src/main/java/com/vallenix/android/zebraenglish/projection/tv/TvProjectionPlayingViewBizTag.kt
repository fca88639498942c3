/*
 * Supplies the fixed log tag "TvProjectionPlayingView" through TagProvider.
 */
package com.vallenix.android.zebraenglish.projection.tv

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class TvProjectionPlayingViewBizTag: TagProvider {
    override fun getTag(): String {
        return "TvProjectionPlayingView"
    }
}
