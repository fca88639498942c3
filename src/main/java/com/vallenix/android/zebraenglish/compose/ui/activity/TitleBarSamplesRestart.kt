/*
 * Composable lambda that calls titleBarSamples inside the composition that invokes it.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.runtime.Composable

class TitleBarSamplesRestart : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        titleBarSamples()
    }
}
