/*
 * Calls HomeDialogHelper.invokeDialogIfPossible from two sources: every resume of the owner and
 * every tab value emitted by currentTab.
 */
package com.zebra.pedia.home.frame.usecase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zebra.pedia.home.service.internal.HomeDialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.HomeTabObserver

/**
 * 这里只负责把 Activity 生命周期（onResume）和 Tab 切换映射到 `invokeDialogIfPossible`。
 */
class HomeDialogUseCase : HomeTabObserver {

    override fun observeTabs(
        owner: LifecycleOwner,
        currentTab: StateFlow<HomePageTab>,
        coroutineScope: CoroutineScope,
    ) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // This runs on Main no matter which dispatcher coroutineScope uses.
                coroutineScope.launch(Dispatchers.Main) {
                    HomeDialogHelper.invokeDialogIfPossible()
                }
            }
        })
        // A StateFlow gives its current value on collection, so this fires once right away and
        // then on each distinct tab change while coroutineScope is alive.
        currentTab
            .onEach { HomeDialogHelper.invokeDialogIfPossible() }
            .launchIn(coroutineScope)
    }
}
