/*
 * Timer callback that runs startTimber on the view model each time the task fires.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import androidx.lifecycle.viewModelScope
import java.util.TimerTask
import kotlinx.coroutines.launch

class PediaBigCatalogTagTimerTask (
    val viewModel: PediaBigCatalogTagViewModel
) : TimerTask() {
    override fun run() {
        // Moves the work from the timer thread onto viewModelScope, which uses the main
        // dispatcher.
        viewModel.viewModelScope.launch {
            viewModel.startTimber()
        }
    }
}
