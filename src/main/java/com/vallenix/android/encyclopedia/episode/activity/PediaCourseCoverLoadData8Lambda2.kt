/*
 * Progress callback that logs every value and shows it on the progress view scaled by 100.
 */
package com.vallenix.android.encyclopedia.episode.activity

internal class PediaCourseCoverLoadData8Lambda2(
    private val activity: PediaCourseCoverActivity
) : (Float) -> Unit {
    override fun invoke(
            percent: Float
    ) {
        activity.logger.info("download progress = $percent")
        // Values up to 0.05 are only logged; e.g. 0.42 shows as 42.
        if (percent > 0.05f) {
            activity.binding.progressView.progress = percent * 100
        }
    }
}
