package com.vallenix.android.encyclopedia.episode.fragment

import android.view.View

/**
 * Hides the given container once its slide-out has run.
 */
internal class PediaCourseInit43Hide(private val view: View) : () -> Unit {
    override fun invoke() {
        view.visibility = View.INVISIBLE
    }
}
