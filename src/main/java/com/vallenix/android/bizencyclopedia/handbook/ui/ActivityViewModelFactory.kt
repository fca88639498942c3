package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Returns this fragment's activity ViewModel factory.
internal fun Fragment.activityViewModelFactory(): ViewModelProvider.Factory =
    requireActivity().defaultViewModelProviderFactory
