/*
 * True only when the course args allow 4K (null counts as no) and the encrypted UHD URL is
 * non-empty.
 */
package com.vallenix.android.encyclopedia.episode.activity

private class CanPlay4KCheck(
    private val activity: PediaCourseCoverActivity,
    private val encryptUhdVideoUrl: String?
) : () -> Boolean {
    override fun invoke(): Boolean = activity.pediaCourseArgs.canWatch4K == true
            && !encryptUhdVideoUrl.isNullOrEmpty()
}
