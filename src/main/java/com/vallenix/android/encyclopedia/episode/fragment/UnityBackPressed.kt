/*
 * Handles back on the unity page: a finished chapter closes the activity at once, otherwise an
 * exit dialog appears once the fragment is started.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.lifecycle.lifecycleScope

internal fun PediaCourseFragmentNew.handleUnityBackPressed() {
    if (isChapterFinished()) {
        activity?.finish()
        return
    }
    lifecycleScope.launchWhenStarted {
        showExitDialog()
    }
}
