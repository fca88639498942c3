/*
 * Supplies CreationExtras for a view model: the given producer's result when a producer was
 * passed, otherwise the activity's default extras.
 */
package com.vallenix.android.zebraenglish.webapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
