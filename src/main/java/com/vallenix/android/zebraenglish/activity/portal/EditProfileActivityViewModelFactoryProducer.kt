/*
 * Function object that gives ViewModel lookups the activity's own default factory, adding no
 * custom creation logic.
 */
package com.vallenix.android.zebraenglish.activity.portal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditProfileActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
