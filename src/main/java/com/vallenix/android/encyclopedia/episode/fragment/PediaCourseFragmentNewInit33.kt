/*
 * Records in the web app event state that the mind-map scene started.
 */
package com.vallenix.android.encyclopedia.episode.fragment


internal class PediaCourseFragmentNewInit33(private val pcfn: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        pcfn.webAppEventState.recordStarted("mindMap")
    }
}
