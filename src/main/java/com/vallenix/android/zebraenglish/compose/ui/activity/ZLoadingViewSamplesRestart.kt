/*
 * Composable lambda that calls zLoadingViewSamples inside the composition that invokes it.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.runtime.Composable

class ZLoadingViewSamplesRestart : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        zLoadingViewSamples()
    }
}
