package unnamed

import kotlin.Unit

/**
 * Runs the given block once the image is ready. A failed load runs nothing. Both callbacks return false, so the
 * loader still puts the image (or its error image) into the view.
 */
class ResourceReadyListener(private val onReady: () -> Unit) : LoadListener<Any?, Any?> {
    override fun onLoadFailed(e: Exception?, model: Any?): Boolean = false

    override fun onResourceReady(resource: Any?, model: Any?): Boolean {
        onReady()
        return false
    }
}
