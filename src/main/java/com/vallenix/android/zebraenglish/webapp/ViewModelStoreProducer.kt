/*
 * Supplies the activity's own ViewModelStore, so view models obtained through it are scoped to
 * that activity.
 */
package com.vallenix.android.zebraenglish.webapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
