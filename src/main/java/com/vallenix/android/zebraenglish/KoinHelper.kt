/*
 * Starts the global Koin container with the application as its Android context and no modules; a
 * second call makes startKoin throw.
 */
package com.vallenix.android.zebraenglish

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

object KoinHelper {
    @JvmStatic
    fun initKoin(application: Application) {
        startKoin {
            androidContext(application)
            modules(emptyList<Module>())
        }
    }
}
