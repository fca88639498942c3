/*
 * Returns the activity's ViewModelStore, read from the activity on every invoke.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreLambda2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
