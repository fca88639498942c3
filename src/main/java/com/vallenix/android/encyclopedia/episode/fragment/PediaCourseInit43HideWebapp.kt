/*
 * Slide-out end callback that makes the webapp container invisible while keeping its layout space.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.view.View

internal class PediaCourseInit43HideWebapp(private val fragment: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        fragment.binding.webappContainer.visibility = View.INVISIBLE
    }
}
