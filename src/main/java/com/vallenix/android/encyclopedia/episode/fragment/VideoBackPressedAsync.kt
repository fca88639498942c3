/*
 * Back-out flow for a visible add-to-course prompt: it alerts through the video fragment and logs
 * the user's choice. It may then request the add, and it closes the video and finishes the
 * activity whatever the outcome.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.Analytics

internal suspend fun PediaCourseFragmentNew.finishVideoBackAsync() {
    playbackLogger?.onQualityChanged("second")
    val checkResult = videoFragment?.alertAddToMyTheme()
    // Only a definite false result adds the course to the user's package
    if (checkResult == false) {
        playbackLogger?.onAddMyPackagePopClick("1")
        viewModel.addToMyTheme({
            Analytics.reportEvent("/expose/EpisodeChapterTime/addsuccessed", "toastType" to "second", "packageid" to it)
            // A new MainScope is not tied to this fragment, so the delayed toast is not cancelled
            // along with the fragment's lifecycle scopes.
            MainScope().launch(Dispatchers.Main) {
                showAddToCourseSuccessTip()
            }
        }, {
            Analytics.reportEvent("/expose/EpisodeChapterTime/addfailed", "toastType" to "second", "packageid" to it)
            MainScope().launch(Dispatchers.Main) {
                showAddToCourseFailureTip()
            }
        })
    } else {
        // A null result, as when there is no video fragment, also lands here as choice 2.
        playbackLogger?.onAddMyPackagePopClick("2")
    }
    videoFragment?.onBackPressed()
    activity?.finish()
}
