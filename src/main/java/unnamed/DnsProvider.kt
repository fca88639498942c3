package unnamed

import okhttp3.Dns

/**
 * The resolver the network layer uses, and where it reports resolving errors.
 */
interface DnsProvider {
    val dns: Dns

    fun reportError(e: Throwable?)
}
