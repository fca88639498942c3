/*
 * Ends the mind-map scene in the shared web app event state.
 */
package com.vallenix.android.encyclopedia.episode.fragment


internal class PediaCourseFragmentNewInit34(private val pcfn: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        pcfn.webAppEventState.endScene("mindMap")
    }
}
