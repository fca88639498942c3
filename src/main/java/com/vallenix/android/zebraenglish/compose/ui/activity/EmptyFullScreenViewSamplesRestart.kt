/*
 * Composable lambda that calls emptyFullScreenViewSamples inside the composition that invokes it.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.runtime.Composable

class EmptyFullScreenViewSamplesRestart : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        emptyFullScreenViewSamples()
    }
}
