package com.vallenix.android.zebraenglish.startup

import unnamed.ActivityLifecycleTracker
import unnamed.AppContextProvider

internal object ZebraLibCommonInitHelperInit1 : Function0<Unit> {
    override fun invoke() {
        // 注册生命周期回调
        AppContextProvider.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycleTracker.callbacks)
    }
}
