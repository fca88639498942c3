/*
 * Gives the attached activity a coroutine scope whose context is one lazily created Job, and
 * cancels that Job in onDestroy so its child coroutines stop.
 */
package com.zebra.android.common.base.faculty.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.BaseYtkActivity
import kotlin.coroutines.CoroutineContext

class LifeScopeHelper : BaseYtkActivity(), CoroutineScope {

    private val job by lazy { Job() }

    override val coroutineContext: CoroutineContext
        get() = job

    override fun onDestroy() {
        job.cancel()
    }
}
