/*
 * Builds and logs the enter event for an encyclopedia episode: the session pairs for the state,
 * then resource, trial, source, login and language fields, sent through addFrogByPath. The pairs
 * reach the logger in the order they are added.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.zebra.service.account.AccountServiceApi
import com.zebra.video.player.features.quality.Language
import unnamed.SpeedFormatter

internal class FrogEnterLambda2(
    private val pcfn: PediaCourseFragmentNew
) : (PediaCourseState) -> Unit {
    override fun invoke(state: PediaCourseState) {
        val d = ArrayList<Pair<String, Any?>>(8)
        d.addAll(PediaCourseFragmentNew.buildSessionPairs(pcfn, state))

        var pair: Pair<String, Any?> = Pair("resourcetype", "url")
        d.add(pair)

        // If getCurrentVideoUrl returns null, toString sends the text "null" instead of leaving
        // the field out.
        pair = Pair("resourceid", PediaCourseFragmentNew.getCurrentVideoUrl(pcfn).toString())
        d.add(pair)

        // Trial courses report 2 and all other courses report 1.
        pair = Pair("istrial", if (pcfn.isTrialCourse) 2 else 1)
        d.add(pair)

        pair = Pair("trialfrom", state.courseArgs.trialFrom)
        d.add(pair)

        // A null keyFrom is sent as an empty string, while trialFrom is passed on as it is.
        pair = Pair("keyfrom", state.courseArgs.keyFrom ?: "")
        d.add(pair)

        pair = Pair(
            "islogin",
            SpeedFormatter.fromBoolean(AccountServiceApi.userLogic.isLogin())
        )
        d.add(pair)

        pair = Pair("language", Language.codeOf(pcfn.language))
        d.add(pair)
        addFrogByPath(
            "/event/EpisodePediaTime/enter",
            *d.toTypedArray()
        )
    }
}
