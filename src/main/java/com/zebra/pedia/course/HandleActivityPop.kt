/*
 * Launches caching of the pop's resource on the activity's lifecycle scope, running inline when
 * already on the main thread, and returns without waiting.
 */
package com.zebra.pedia.course

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.data.ActivityPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoursePackDetailListActivity.handleActivityPop(pop: ActivityPop) {
    lifecycleScope.launch(Dispatchers.Main.immediate) {
        downloadResourceToCache(pop, this@handleActivityPop)
    }
}
