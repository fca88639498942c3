/*
 * Success callback for a thumbnail download that only writes a debug line through the fragment's
 * logger.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class DownloadThumbnailsSuccess(
    private val fragment: PediaCourseFragmentNew
) : () -> Unit {
    override fun invoke() {
        fragment.logger.debug("downloadThumbnailsIfNeed download success")
    }
}
