package com.vallenix.android.encyclopedia.episode.fragment

import android.view.View
import android.widget.FrameLayout

/**
 * Used as the end action of a slide-out, hiding the container without removing its layout space.
 */
internal class PediaCourseInit43Hide(private val frameLayout: FrameLayout) : () -> Unit {
    override fun invoke() {
        frameLayout.visibility = View.INVISIBLE
    }
}
