package com.vallenix.android.encyclopedia.pack.sale.activity

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

// Runs initFragment as soon as the activity is at least resumed.
internal fun HDSaleCoursePackDetailActivity.initFragmentWithResume() {
    // withResumed suspends until the activity reaches RESUMED and is cancelled along with
    // lifecycleScope when the activity is destroyed.
    lifecycleScope.launch {
        withResumed {
            HDSaleCoursePackDetailActivity.initFragment(this@initFragmentWithResume)
        }
    }
}


// Initializes the fragment once the activity has reached the RESUMED state.
fun SaleCoursePackDetailActivity.initFragmentWithResume() {
    lifecycleScope.launch {
        // withResumed suspends until RESUMED, and launching in lifecycleScope cancels the wait if
        // the activity is destroyed first.
        lifecycle.withResumed {
            SaleCoursePackDetailActivity.initFragment(this@initFragmentWithResume)
        }
    }
}
