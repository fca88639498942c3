/*
 * Wraps a flow of names and drops any value equal to the name field's current text, so collectors
 * only get names that would change what is shown.
 */
package com.vallenix.android.zebraenglish.activity.portal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BabyNameFilter(private val flow: Flow<String>, private val activity: EditProfileActivity) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                with(activity) {
                    // Compared at emission time against the live field text, not a cached copy.
                    if (value != binding.babyNameEdit.text.toString()) {
                        collector.emit(value)
                    }
                }
            }
        })
    }
}
