/*
 * Sequence-builder extension that yields candidate root directories in priority order.
 */
package com.bramenia.android.common.helper

import java.io.File
import unnamed.AppContextProvider
import unnamed.LoggerHolder

suspend fun SequenceScope<File>.emitRootDirs(rootDir: File) {
    yield(rootDir)
    // Fallback paths come after the given root and before the app files directory; an empty
    // fallback list adds nothing.
    LoggerHolder.fallbackDirs.map { File(it) }.takeIf { it.isNotEmpty() }?.let {
        yieldAll(it.iterator())
    }
    yield(AppContextProvider.context.filesDir)
}
