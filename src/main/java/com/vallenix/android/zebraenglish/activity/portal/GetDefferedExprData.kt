package com.vallenix.android.zebraenglish.activity.portal

import unnamed.ObjectLogger

/**
 * With welcome text cached, returns it at once and refreshes in the background; otherwise waits
 * for the fetch.
 */
suspend fun WelcomeViewModel.getDefferedExprData(): String {
    ObjectLogger.of(this).log("start getDefferedExprData: $hasWelcomeText")
    return if (hasWelcomeText) {
        // 不等待结果，在后台刷新实验数据
        refreshMineCardExpData()
        homeWelcomeStore.value.welcome
    } else {
        fetchMineCardExpData()
    }
}
