/*
 * Forwards knowledge panel events to the video detail activity. Audio requests pause the
 * activity's player. Slides pass their offset to the activity unless its share fragment is
 * showing. Closing shows the share fragment and logs a share click with the view model's event
 * params. State changes and back-to-parent do nothing.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.KnowledgePanelListener
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState
import unnamed.Analytics
import unnamed.BizTagProvider

class PediaCatalogDetailPanelListener(private val activity: PediaCatalogDetailVideoActivity) :
    KnowledgePanelListener {
    override fun onPanelStateChanged(state: PanelState) {
    }

    override fun playAudio() {
        BizTagProvider.buildTag(activity).log("playAudio")
        // This only pauses a player that is already playing and never starts playback.
        activity.player?.let { adp ->
            if (adp.isPlaying) {
                activity.player?.pause()
            }
        }
    }

    override fun onPanelSlide(f: Float) {
        // While the share fragment is showing, the slide offset is dropped rather than forwarded.
        activity.shareFragment?.let { fragment ->
            if (fragment.isShowing) {
                return
            }
        }
        activity.notifyOffsetUpdate(f)
    }

    override fun onClose() {
        activity.showShareFragmentIfNeeded()
        // The built params are spread as varargs after the event path.
        activity.viewModel.buildEventParams().let {
            Analytics.logEvent(
                "/click/PediaCardsetDetail/share",
                *it
            )
        }
    }

    override fun onBackToParent() {
    }
}
