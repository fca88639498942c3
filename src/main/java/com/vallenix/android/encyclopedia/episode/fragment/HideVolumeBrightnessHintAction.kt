/*
 * Hides the fragment's volume and brightness hint view, using GONE so it takes no layout space.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.view.View

class HideVolumeBrightnessHintAction(private val fragment: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        fragment.binding.volumeBrightnessHintView.visibility = View.GONE
    }
}
