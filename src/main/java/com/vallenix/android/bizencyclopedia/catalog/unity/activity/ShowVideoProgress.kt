/*
 * Shows the playback position as minutes:seconds, for example 61500 ms as 01:01. It also moves the
 * progress bar there and forces a redraw.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

suspend fun PediaCatalogDetailVideoActivity.showVideoProgress(progress: Long) {
    binding.tvProgress.text = "%02d:%02d".format(progress / 60_000, progress / 1000 % 60)
    binding.videoProgressView.apply {
        this.progress = progress
        invalidate()
    }
}
