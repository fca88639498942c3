/*
 * Returns a new, independent CompletableJob on every invocation.
 */
package com.vallenix.android.mvrx

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal object JobFactory : () -> CompletableJob {
    override fun invoke(): CompletableJob = Job()
}
