package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Returns this fragment's activity ViewModelStore.
internal fun Fragment.activityViewModelStore(): ViewModelStore = requireActivity().viewModelStore
