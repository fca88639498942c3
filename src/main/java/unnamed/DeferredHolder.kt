/*
 * Holds one CompletableDeferred that can be completed once with a DeferredResult and awaited.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class DeferredHolder {
    val deferred = CompletableDeferred<DeferredResult>()
}
