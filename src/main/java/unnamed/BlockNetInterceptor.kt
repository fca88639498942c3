/*
 * Provides a network interceptor that passes every request through unchanged, plus a suspend
 * tryBlock that raises a volatile flag while an optional action runs.
 */
package unnamed

import kotlin.Unit
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.Logger4
import unnamed.TagFactory
import unnamed.TagProvider

/**
 * 接口禁用
 */
internal object BlockNetInterceptor : Interceptor {

    /**
     * Volatile, so other threads see each change that tryBlock makes.
     */
    @Volatile
    var blockEnabled: Boolean = false

    // Not assigned anywhere, so invoking it fails and ends in the failure log
    private var blockAction: (suspend () -> Unit)? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    /**
     * The flag stays true only while the action runs. Any throwable is logged rather than
     * rethrown.
     */
    suspend fun tryBlock() {
        getLogTag().log("tryBlock enter")
        blockEnabled = true
        try {
            getLogTag().log("start action blockEnable:$blockEnabled")
            blockAction!!.invoke()
            getLogTag().log("end action blockEnable:$blockEnabled")
        } catch (e: Throwable) {
            Logger4.tag(TagProvider.of("BlockNetInterceptor").tag).e(e, "tryBlock action onFailure ")
        } finally {
            // Clearing the flag in finally resets it on success and on failure alike.
            blockEnabled = false
        }
    }

    private val logTag by lazy { TagFactory.createSecondTagged(this) }

    private fun getLogTag() = logTag
}
