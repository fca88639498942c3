/*
 * Invoked on a percentage change, it logs the percent under the debug_ang_progress tag and then
 * passes owner to Objects.requireNonNull.
 */
package com.vallenix.android.zebra.downloadcomponent.download

import unnamed.Logger
import java.util.Objects

class OnPercentageUpdateAction constructor(private val percent: Float, private val owner: CommonLogDispatcher) :
    () -> Unit {
    override fun invoke() {
        Logger.tag("debug_ang_progress").log("percent is : $percent")
        Objects.requireNonNull(owner)
    }
}
