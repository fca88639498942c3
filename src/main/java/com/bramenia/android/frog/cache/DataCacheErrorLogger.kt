package com.bramenia.android.frog.cache

import com.bramenia.android.frog.utils.FrogDebugLogger
import java.io.IOException

/**
 * Adds the [IOException] raised while creating a cache to an error log entry.
 */
internal class DataCacheErrorLogger(val e: IOException) : (FrogDebugLogger.Builder) -> Unit {
    /**
     * Only appends the stored exception; the builder itself is supplied by the caller.
     */
    override fun invoke(builder: FrogDebugLogger.Builder) {
        builder.appendError(e)
    }
}
