/*
 * Composable lambda that calls loadingComponentSamples inside the composition that invokes it.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.runtime.Composable

class LoadingComponentSamplesRestart : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        loadingComponentSamples()
    }
}
