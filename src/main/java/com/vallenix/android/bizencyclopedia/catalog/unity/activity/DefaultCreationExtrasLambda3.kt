/*
 * Supplies ViewModel creation extras: the producer's result when it gives one, otherwise the
 * activity's defaults.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasLambda3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a null result from the producer both fall back to the activity's
        // defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
