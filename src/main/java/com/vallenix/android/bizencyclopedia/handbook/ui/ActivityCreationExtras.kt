package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Returns this fragment's activity default ViewModel creation extras, honoring a
// custom producer when present.
internal fun Fragment.activityCreationExtras(extrasProducer: (() -> CreationExtras)?): CreationExtras {
    // A supplied producer takes priority over the activity's default extras.
    return extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
}
