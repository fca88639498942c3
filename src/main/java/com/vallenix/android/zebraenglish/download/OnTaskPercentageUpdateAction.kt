/*
 * Action that logs the captured percent under the debug_ang_progress tag, then references
 * DownloadHelper.
 */
package com.vallenix.android.zebraenglish.download

import unnamed.Logger4

private class OnTaskPercentageUpdateAction(
    private val percent: Float
) : () -> Unit {
    override fun invoke() {
        Logger4.tag("debug_ang_progress").log("percent is : $percent")
        DownloadHelper
    }
}
