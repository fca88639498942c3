/*
 * Runs the eye-protection presenter's on-use check, logging before and after it.
 */
package com.vallenix.android.encyclopedia.episode.activity

internal suspend fun PediaCourseCoverActivity.checkEyeProtectJob() {
    logger.info("start eye protect job")
    eyeProtectPresenter.checkOpenWhenUse()
    logger.info("eye protect done")
}
