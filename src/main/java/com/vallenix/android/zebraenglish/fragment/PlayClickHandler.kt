/*
 * Suspend click callback that ignores its scope, view and flag arguments, resumes the fragment's
 * video monitor if one is set, then sets play state 1.
 */
package com.vallenix.android.zebraenglish.fragment

import android.view.View
import kotlinx.coroutines.CoroutineScope

class PlayClickHandler(private val fragment: VideoPlayFragment) : suspend (CoroutineScope, View?, Boolean?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?, isFavouriteView: Boolean?) {
        fragment.videoMonitor?.onResume()
        fragment.setPlayState(1)
    }
}
