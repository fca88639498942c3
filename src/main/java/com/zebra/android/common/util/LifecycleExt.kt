/*
 * Helpers for lifecycle wiring. observeEvent runs a callback on one lifecycle event, or on every
 * event when given ON_ANY. The viewModelsWithProducer overloads return lazy ViewModel delegates
 * whose factory calls the supplied lambda, so the lambda runs only when the store has no instance
 * yet.
 */
package com.zebra.android.common.util

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The observer is never removed here, so it stays registered as long as the lifecycle holds it.
 */
fun Lifecycle.observeEvent(event: Lifecycle.Event, block: () -> Unit) {
    addObserver(LifecycleEventObserver { _: LifecycleOwner, currentEvent: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_ANY || event == currentEvent) {
            block()
        }
    })
}

/** 使用 [viewModelProducer] 创建 ViewModel 的 viewModels 委托 */
inline fun <reified VM : ViewModel> Fragment.viewModelsWithProducer(
    noinline viewModelProducer: () -> VM
): Lazy<VM> = viewModels(
    ownerProducer = { this },
    factoryProducer = {
        viewModelFactory {
            // ownerProducer { this } ties the instance to this fragment's store, not the
            // activity's.
            initializer { viewModelProducer() }
        }
    }
)

/** 使用 [viewModelProducer] 创建 ViewModel 的 viewModels 委托 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModelsWithProducer(
    noinline viewModelProducer: () -> VM
): Lazy<VM> = viewModels(
    factoryProducer = {
        viewModelFactory {
            initializer { viewModelProducer() }
        }
    }
)
