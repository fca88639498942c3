package com.bramenia.android.frog.cache

import com.bramenia.android.frog.utils.FrogDebugLogger

/**
 * Adds the exception raised while handling an incompatible cache file to an error log entry.
 */
internal class IncompatibleCacheErrorLogger(val e: Exception) : (FrogDebugLogger.Builder) -> Unit {
    /**
     * Only appends the stored exception; the builder itself is supplied by the caller.
     */
    override fun invoke(builder: FrogDebugLogger.Builder) {
        builder.appendError(e)
    }
}
