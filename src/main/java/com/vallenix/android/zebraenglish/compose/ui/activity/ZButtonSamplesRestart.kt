/*
 * Composable lambda that calls zButtonSamples inside the composition that invokes it.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.runtime.Composable

class ZButtonSamplesRestart : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        zButtonSamples()
    }
}
