package unnamed

import okhttp3.Interceptor

/**
 * The interceptors the config adds to the shared client, and the calls ("METHOD:/path") still
 * allowed while the network is blocked.
 */
interface InterceptorSettings {
    val allowedCallRules: Set<String>

    val isEnabled: Boolean

    val interceptors: List<Interceptor>

    val networkInterceptors: List<Interceptor>
}
