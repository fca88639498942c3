/*
 * Feeds active download states to the badge, restarting collection each time the dialog reaches
 * STARTED and stopping it when the dialog drops below that state.
 */
package com.zebra.pedia.course.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun CoursePackOfflineDownDialog.observeDownloadNumWhenStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        downloadUseCase.observeActiveStates().collect(DownloadNumCollector(this@observeDownloadNumWhenStarted))
    }
}
