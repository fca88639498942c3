/*
 * Tells the misc tab whether a customer service is registered in CustomerServiceHolder, and opens
 * it. The availability flow is set at construction and read again on each resume of the bound
 * owner. open forwards to the service's helper.
 */
package com.zebra.pedia.home.misc.usecase

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.CustomerServiceHolder
import unnamed.CustomerServiceUseCaseBase

/**
 * Customer-service entry of the misc tab: whether a customer service is registered, and opening it
 * through its helper.
 */
class CustomerServiceUseCase : CustomerServiceUseCaseBase, FlowEmitter {

    /**
     * Seeded from the holder at construction, so a collector sees the current value before any
     * resume.
     */
    private val availableFlow = MutableStateFlow(CustomerServiceHolder.customerService != null)

    override fun stateFlow(): StateFlow<Boolean> = availableFlow

    override fun bind(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    coroutineScope.launch {
                        // Reads the holder again on every resume, so a service registered after
                        // construction shows up the next time the owner resumes.
                        emitState(availableFlow, CustomerServiceHolder.customerService != null)
                    }
                }
            }
        )
    }

    override fun open(activity: Activity?, url: String?) {
        // If no service or helper is registered, the ?. calls make this a no-op.
        CustomerServiceHolder.customerService?.customerServiceHelper?.openApp(activity, url)
    }
}
