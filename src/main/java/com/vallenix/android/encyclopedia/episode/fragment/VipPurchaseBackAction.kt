/*
 * Returns from an overlay to the video page. It resets the course fragment's video and hides the
 * supplied layout as INVISIBLE, so the layout still takes space, then sets the current page to
 * VIDEO.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

internal class VipPurchaseBackAction(

    private val pediaCourseFragment: PediaCourseFragmentNew,

    private val layout: FrameLayout,

) : Function0<Unit> {

    override fun invoke() {
        pediaCourseFragment.videoFragment?.resetVideo()
        layout.visibility = View.INVISIBLE
        pediaCourseFragment.viewModel.setCurrentPage(PediaCoursePage.VIDEO)
    }
}
