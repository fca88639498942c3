/*
 * Callback that sets the shared load status to LOADING; composables reading that MutableState then
 * recompose with the new value.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.runtime.MutableState
import com.vallenix.android.zebraenglish.compose.ui.LoadStatus

class LoadingSetLoadingStatus(private val status: MutableState<LoadStatus>) : () -> Unit {
    override fun invoke() {
        status.value = LoadStatus.LOADING
    }
}
