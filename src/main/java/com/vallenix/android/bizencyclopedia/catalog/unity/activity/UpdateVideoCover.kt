/*
 * Switches between the cover image and the video: while the cover shows, the video is transparent
 * and the buffering overlay is hidden.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.view.View
import com.vallenix.android.zebraenglish.util.ui.gone

private fun PediaCatalogDetailVideoActivity.updateVideoCover(show: Boolean) {
    // 有封面时则视频透明
    binding.videoView.alpha = if (show) 0F else 1F
    // 视频封面
    binding.ivCover.visibility = if (show) View.VISIBLE else View.GONE
    if (show) {
        // 缓冲圈
        binding.layoutProgress.gone()
    }
}
