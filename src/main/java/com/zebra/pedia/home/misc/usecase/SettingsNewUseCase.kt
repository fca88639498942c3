package com.zebra.pedia.home.misc.usecase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.SettingsNewUseCaseBase

/**
 * The settings entry is marked new when the upgrade helper's cached version check (isReady) knows
 * a newer app version, as the settings page's upgrade dot.
 */
class SettingsNewUseCase : SettingsNewUseCaseBase, FlowEmitter {

    private val showNewFlow = MutableStateFlow(false)

    override fun stateFlow(): StateFlow<Boolean> = showNewFlow

    override fun bind(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    coroutineScope.launch {
                        emitState(showNewFlow, UpgradeServiceApi.upgradeHelper.isReady())
                    }
                }
            }
        )
    }
}
