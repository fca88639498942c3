package com.vallenix.android.encyclopedia.episode.utils

import kotlinx.coroutines.sync.Mutex
import unnamed.ProcessHelper
import kotlinx.coroutines.sync.withLock

/**
 * A [ProcessHelper] that guarantees every pushed item is processed successfully once: items are
 * kept in push order until [process] returns true for them. Each push first retries the items left
 * from earlier failures, then the new one; processing stops at the first failure so the order is
 * kept. One run at a time.
 */
class GuaranteeProcessHelper<T>(private val process: suspend (T) -> Boolean) : ProcessHelper<T> {
    private val pending = ArrayList<T>()
    private val mutex = Mutex()

    override suspend fun push(item: T) {
        mutex.withLock {
            pending.add(item)
            while (pending.isNotEmpty()) {
                if (!process(pending.first())) {
                    break
                }
                pending.removeAt(0)
            }
        }
    }
}
