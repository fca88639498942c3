/*
 * Supplies ViewModel creation extras: a caller-given producer wins, and when it is null the
 * activity's default extras are used instead.
 */
package com.vallenix.android.zebraenglish.activity.portal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EditProfileActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
