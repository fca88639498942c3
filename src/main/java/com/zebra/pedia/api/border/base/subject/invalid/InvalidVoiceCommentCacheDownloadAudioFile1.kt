/*
 * Supplies an empty suspending coroutine block that does nothing when run.
 */
package com.zebra.pedia.api.border.base.subject.invalid

import kotlinx.coroutines.CoroutineScope

internal val downloadAudioFileBlock: suspend CoroutineScope.() -> Unit = {}
