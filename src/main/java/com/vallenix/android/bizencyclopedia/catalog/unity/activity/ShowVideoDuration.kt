/*
 * Sets the progress bar maximum to the duration in milliseconds and shows it as minutes:seconds,
 * for example 125000 as 02:05.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

suspend fun PediaCatalogDetailVideoActivity.showVideoDuration(duration: Long) {
    binding.videoProgressView.max = duration
    binding.tvDuration.text = "%02d:%02d".format(duration / 60_000, duration / 1000 % 60)
}
