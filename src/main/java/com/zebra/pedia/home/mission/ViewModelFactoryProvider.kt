package com.zebra.pedia.home.mission

import androidx.lifecycle.ViewModelProvider
import unnamed.HomeLearnViewModelFactory

/**
 * Each call builds a new HomeLearnViewModelFactory.
 */
private object ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return HomeLearnViewModelFactory()
    }

}
