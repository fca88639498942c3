package com.vallenix.android.encyclopedia.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Owner lookups for the fragment's `by viewModels()` delegate: the fragment itself
 *  is the view model store owner. */
internal fun Fragment.fragmentOwner(): Fragment = this

/**
 * Calls the producer straight away, so the owner is fixed when this is called, not later.
 */
internal fun storeOwner(ownerProducer: () -> ViewModelStoreOwner): ViewModelStoreOwner = ownerProducer()
