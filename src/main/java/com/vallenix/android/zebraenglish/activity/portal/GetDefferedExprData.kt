/*
 * Returns experiment data for the welcome flow, using the stored welcome when welcome text exists
 * and fetching otherwise.
 */
package com.vallenix.android.zebraenglish.activity.portal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Logger

suspend fun WelcomeViewModel.getDefferedExprData(): String? {
    Logger.of(this).log("start getDefferedExprData: $hasWelcomeText")
    return if (hasWelcomeText) {
        // 不等待结果，在后台刷新实验数据
        viewModelScope.launch { refreshMineCardExpData(this@getDefferedExprData) }
        homeWelcomeStore.getWelcome()
    } else {
        // Here the caller suspends until the fetch completes.
        fetchMineCardExpData()
    }
}
