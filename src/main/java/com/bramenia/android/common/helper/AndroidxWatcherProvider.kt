/*
 * Provider function returning a newly built FragmentWatcher on every call.
 */
package com.bramenia.android.common.helper

import unnamed.FragmentWatcher

object AndroidxWatcherProvider : () -> FragmentWatcher {
    override fun invoke(): FragmentWatcher {
        return FragmentWatcher()
    }
}
