/*
 * Runs as a no-argument callback that logs a return click and a close event, tagging whether the
 * knowledge panel is playing audio, then finishes the activity.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import com.vallenix.android.zebraenglish.log.SlsClog
import unnamed.Analytics
import unnamed.toSpeedParam

class InitViewCloseAction(private val activity: PediaCatalogDetailVideoActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        // A missing knowledge panel fragment counts as not playing.
        val logPlayAudio = activity.knowledgePanelFragment?.isAudioPlaying() ?: false
        Analytics.logEvent("/click/PediaCardsetDetail/return", *viewModel.buildEventParams())
        SlsClog.logToConan(
            "Pedia/Catalog/CardDetail/Close",
            "playAudio" to logPlayAudio.toSpeedParam(),
            *viewModel.buildLogParams(),
        )
        // Finishing comes last so that both log calls still read live view model state.
        activity.finish()
    }
}
