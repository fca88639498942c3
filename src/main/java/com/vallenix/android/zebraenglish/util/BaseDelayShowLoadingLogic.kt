/*
 * Defers a subclass's loading display by 500 ms inside the caller's coroutine scope.
 */
package com.vallenix.android.zebraenglish.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseDelayShowLoadingLogic {

    /**
     * 接口延迟展示loading
     * */
    fun show(scope: CoroutineScope) {
        // The job is not returned, so only cancelling the scope before the delay ends stops
        // showLoading.
        scope.launch {
            delay(500)
            showLoading()
        }
    }

    abstract fun showLoading()

}
