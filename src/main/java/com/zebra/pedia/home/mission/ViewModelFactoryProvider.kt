/*
 * Singleton producer that returns a new HomeLearnViewModelFactory on each call.
 */
package com.zebra.pedia.home.mission

import androidx.lifecycle.ViewModelProvider
import unnamed.HomeLearnViewModelFactory

internal object ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return HomeLearnViewModelFactory()
    }

}
