/*
 * Function object returning the activity's ViewModelStore, so ViewModels obtained through it are
 * scoped to that activity.
 */
package com.vallenix.android.zebraenglish.activity.portal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditProfileActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
