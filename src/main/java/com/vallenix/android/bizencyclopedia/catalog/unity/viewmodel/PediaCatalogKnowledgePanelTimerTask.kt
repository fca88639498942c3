/*
 * Timer callback that runs updateProgress on the panel view model each time the task fires.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import androidx.lifecycle.viewModelScope
import java.util.TimerTask
import kotlinx.coroutines.launch

class PediaCatalogKnowledgePanelTimerTask(
    val viewModel: PediaCatalogKnowledgePanelViewModel
) : TimerTask() {
    override fun run() {
        // Launched in viewModelScope, so clearing the view model cancels any pending update.
        viewModel.viewModelScope.launch {
            viewModel.updateProgress()
        }
    }
}
