/*
 * Returns the activity's default ViewModel factory, read from the activity on every invoke rather
 * than held here.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda1(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
