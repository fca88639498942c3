package unnamed

import com.zebra.android.common.model.MarsVersionInfo

/**
 * Callback for a Mars update. checkVersion is a suspend function that decides whether to proceed.
 */
interface MarsUpdateCallback {
    suspend fun checkVersion(marsVersionInfo: MarsVersionInfo?): Boolean

    fun onProgress(i: Int)

    /**
     * Reports the final outcome, with the error when there is one.
     */
    fun onResult(z: Boolean, th: Throwable?)

    fun onStart()
}
