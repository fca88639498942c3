/*
 * Hands out a new HomeMemberViewModelFactory on every call; the object keeps no state.
 */
package com.vallenix.android.encyclopedia.member

import androidx.lifecycle.ViewModelProvider
import unnamed.HomeMemberViewModelFactory

internal object HomeMemberViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        HomeMemberViewModelFactory()
}
