/*
 * Supplies a new HomeMemberViewModelFactory each time it is invoked.
 */
package com.vallenix.android.encyclopedia.member

import androidx.lifecycle.ViewModelProvider
import unnamed.HomeMemberViewModelFactory

internal object HomeMemberViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return HomeMemberViewModelFactory()
    }
}
