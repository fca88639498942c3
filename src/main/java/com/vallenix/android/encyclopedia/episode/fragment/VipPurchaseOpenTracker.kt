/*
 * Logs an opening of the VIP purchase screen with the course fragment's base playback parameters,
 * and logs nothing when there is no playback logger.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.zebraenglish.frog.addFrogByPath

class VipPurchaseOpenTracker(private val courseFragment: PediaCourseFragmentNew) : Function0<Unit> {

    override fun invoke() {
        courseFragment.playbackLogger?.run {
            addFrogByPath(
                "/click/EpisodePediaTime/vipValue/open",
                *this.buildBaseParams()
            )
        }
    }
}
