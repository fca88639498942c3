/*
 * Logs a slide event for the member list with direction "1" for 1 and "2" for any other value.
 */
package com.vallenix.android.encyclopedia.member

import unnamed.Analytics

internal class ScrollDirectionListener(
    private val fragment: HomeMemberHDFragment
) : Function1<Int, Unit> {

    override fun invoke(direction: Int) {

        if (direction == 1) {
            Analytics.logMemberEvent(
                "/event/LaunchNew/slide",
                "direction" to "1"
            )
        } else {
            Analytics.logMemberEvent(
                "/event/LaunchNew/slide",
                "direction" to "2"
            )
        }
    }
}
