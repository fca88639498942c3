/*
 * Reports the list slide direction to analytics: direction 1 is tracked as "1", and every other
 * value, including 0 or negatives, as "2".
 */
package com.vallenix.android.encyclopedia.member

import unnamed.Analytics

internal class VideoExposureDirectionLambda(private val fragment: HomeMemberFragment) : (Int) -> Unit {
    override fun invoke(direction: Int) {
        if (direction == 1) {
            Analytics.track("/event/LaunchNew/slide", "direction" to "1")
        } else {
            Analytics.track("/event/LaunchNew/slide", "direction" to "2")
        }
    }
}
