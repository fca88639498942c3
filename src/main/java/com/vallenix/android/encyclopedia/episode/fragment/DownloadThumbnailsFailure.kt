/*
 * Failure callback for a thumbnail download that logs the throwable as an error through the
 * fragment's logger.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class DownloadThumbnailsFailure(
    private val fragment: PediaCourseFragmentNew
) : (Throwable) -> kotlin.Unit {
    override fun invoke(it: Throwable) {
        fragment.logger.error(it, "downloadThumbnailsIfNeed download failed")
    }
}
