/*
 * Adapts a ComponentActivity into a no-argument function that returns that activity's default
 * ViewModel factory on every call.
 */
package com.vallenix.android.zebraenglish.webapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
