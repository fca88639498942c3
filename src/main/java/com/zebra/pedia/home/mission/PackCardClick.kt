/*
 * Handles a tap on a pack card at a given list position. It reports a timed click with the card's
 * pack id, lock flag, learning progress and position, then branches on the lock flag.
 */
package com.zebra.pedia.home.mission

import androidx.lifecycle.lifecycleScope

import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.pedia.home.mission.data.CoursePackListVo

import unnamed.CourseLauncher
import unnamed.Analytics
import unnamed.R

class PackCardClick(private val fragment: HomeLearnFragment) : (Int, CoursePackListVo) -> Unit {
    override fun invoke(index: Int, item: CoursePackListVo) {
        Analytics.reportEventWithDuration(
            "/click/MissionList/packageCard",
            17397, "packageid" to item.packId, "islock" to if (item.lock) "1" else "0", "islearn" to item.learningProgressType, "ordinal" to index.toString()
        )



        if (item.lock) {
            // Locked cards show the lock description with the lock button text. The dialog waits
            // until the view lifecycle is resumed.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                fragment.showAlertDialog(
                    item.lockDesc,
                    null,
                    0,
                    fragment.resources.getString(R.string.home_learn_lock_button),
                    "",
                    0,
                    0,
                    false
                )
            }
        } else {
            // Unlocked cards launch the course for their pack id with the source "missionlist".
            CourseLauncher.launch(
                fragment.requireContext(),
                item.packId,
                false,
                null,
                "missionlist",
                null,
                false
            )
        }
    }
}
