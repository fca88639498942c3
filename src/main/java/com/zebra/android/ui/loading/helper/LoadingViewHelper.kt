/*
 * Runs a suspending load and drives a ZebraLoadingView from its Boolean result. Once the owner
 * reaches CREATED, the load starts, and the loading view appears only if the load is still running
 * after 500 ms. A button tap on the view retries the load. Both paths end in handleResult, which
 * hides the view or shows the failed view.
 */
package com.zebra.android.ui.loading.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import com.vallenix.android.zebraenglish.util.ui.gone
import com.zebra.android.ui.ZToast
import com.zebra.android.ui.loading.ZebraLoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CommonStrings
import unnamed.NetworkUtils

/**
 * you can use it to control Loading-View in Fragment
 *
 * Example:
 * LoadingViewHelper(
 *      viewLifecycleOwner,
 *      loadingView,
 *      loadFunction = viewModel::refresh
 *  )
 */
class LoadingViewHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val loadingView: ZebraLoadingView,
    private val disableLoadingView: Boolean = false,
    private val loadFunction: suspend () -> Boolean
) {

    init {
        // Retry path: shows the loading view at once, with no delay, then reruns loadFunction;
        // when offline the tap only shows a toast.
        loadingView.setOnButtonClick {
            if (NetworkUtils.isNetworkAvailable()) {
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    loadingView.showLoadingView()
                    handleResult(loadFunction)
                }
            } else {
                ZToast.showResToast(CommonStrings.zebra_common_error_no_network)
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            lifecycleOwner.whenCreated {
                // Launched as a child so the delay below runs alongside the load; e.g. a 300 ms
                // load finishes first and the loading view never appears.
                val job = launch(Dispatchers.Main.immediate) {
                    handleResult(loadFunction)
                }
                if (disableLoadingView) return@whenCreated
                // show the loading view only when loading takes longer than 500 ms
                delay(500)
                if (job.isActive) loadingView.showLoadingView()
            }
        }
    }

    private suspend fun handleResult(
        function: suspend () -> Boolean,
    ): Boolean {
        val success = function()
        // With disableLoadingView set, the view is never touched here and the result is only
        // returned.
        if (!disableLoadingView) {
            if (success) {
                loadingView.gone()
            } else {
                loadingView.showFailedView()
            }
        }
        return success
    }
}
