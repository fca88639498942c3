/*
 * Suspends for 20 seconds, then registers FrogEnterLambda1 on the view model through
 * AppContextProvider.observe.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import kotlinx.coroutines.delay
import unnamed.AppContextProvider

internal class FrogEnterTask(
    private val pcfn: PediaCourseFragmentNew
) {
    suspend operator fun invoke() {
        delay(20 * 1000L)
        AppContextProvider.observe(pcfn.viewModel, FrogEnterLambda1(pcfn))
    }
}
