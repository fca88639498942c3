/*
 * Sends the valid-play analytics event: the fragment's session pairs for this state plus the
 * current recommend id, tracked under the validplay path.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import unnamed.Analytics

internal class FrogEnterLambda1(
    private val pcfn: PediaCourseFragmentNew
) : (PediaCourseState) -> Unit {
    override fun invoke(state: PediaCourseState) {
        // The capacity of 2 is only a starting size; the list grows if buildSessionPairs returns
        // more pairs.
        val d = ArrayList<Pair<String, Any?>>(2)
        d.addAll(PediaCourseFragmentNew.buildSessionPairs(pcfn, state))

        val pair = Pair("recommendid", pcfn.recommendId.value)
        d.add(pair)
        Analytics.track(
            "/event/EpisodeChapterTime/validplay",
            *d.toTypedArray()
        )
    }
}
