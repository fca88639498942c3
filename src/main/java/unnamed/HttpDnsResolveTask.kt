/*
 * Resolves one hostname over HTTP, but returns without a request when the resolver already has
 * usable, fresh entries for it. It encrypts the trimmed host and puts it into the configured URL
 * template, then reads the first token of the reply, decrypts it and splits it on ";". Each piece
 * is either "address,seconds" or a bare address, and each valid piece becomes a HostResolution
 * stamped with the current time. When the method does not return early, the list goes to the
 * resolver's update, and it is empty if the request failed or there was no network.
 */
package unnamed

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.util.Scanner

/**
 * Handles asynchronous HTTP DNS resolution for a single hostname.
 */
class HttpDnsResolveTask(
    @JvmField val context: DnsManager,
    @JvmField val host: String
) : Runnable {

    override fun run() {
        if (host.isEmpty()) {
            return
        }

        val existingEntry = context.hostResolver.get(host)
        // The method returns early only when selectUsable and then selectFresh, applied to the
        // existing entry, leave a non-empty collection.
        if (!ArrayUtils.isCollectionEmpty(context.hostResolver.selectFresh(context.hostResolver.selectUsable(existingEntry)))) {
            return
        }

        val selector = context.selector
        // The cast is outside the try block, so a selector of another type throws out of run.
        val cf = selector as ConfigCipher

        var rawResponse: Array<String>? = null
        // Without a network, rawResponse stays null and the resolver is updated with an empty
        // list.
        val outputStream = NetworkUtils2.isNetworkConnected()
        if (outputStream) {
            var connection: HttpURLConnection? = null
            try {
                val encryptedHost = cf.encrypt(host.trim { it.code <= ' '.code })
                if (!encryptedHost.isNullOrEmpty()) {
                    val config = cf.config
                    // The template takes the encrypted host as its first format argument and the
                    // auth id as its second.
                    val formatted = String.format(config.url, encryptedHost, config.authId)
                    Log.i("HttpDNSLogic", "sendDnsRequest:$encryptedHost")

                    connection = URL(formatted).openConnection() as HttpURLConnection
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    connection.doInput = true
                    connection.connect()

                    val scanner = Scanner(connection.inputStream)
                    var responseText = ""
                    // Scanner.next returns only the first whitespace-delimited token, and an empty
                    // body leaves responseText empty.
                    if (scanner.hasNext()) {
                        responseText = scanner.next()
                    }

                    val decrypted = cf.decrypt(responseText)
                    // A reply that decrypts to null or empty is reported as "responseNull" and
                    // leaves rawResponse null.
                    if (decrypted.isNullOrEmpty()) {
                        cf.eventListener.onEvent(host, "responseNull", null)
                    } else {
                        val parts = decrypted.trim { it.code <= ' '.code }
                        rawResponse = if (parts.isEmpty()) {
                            StringConstants.STRING_EMPTY_ARRAY
                        } else {
                            parts.split(";").toTypedArray()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // The counter holds the time of the last report, so exceptions reach the listener
                // at most once every 20 seconds, but every failure is still logged.
                if (System.currentTimeMillis() - cf.counter.get() > 20_000L) {
                    cf.eventListener.onEvent(host, "requestException", throwable)
                    cf.counter.set(System.currentTimeMillis())
                }
                Log.w("HttpDNSLogic", "sendDnsRequest failed:$host", throwable)
            } finally {
                connection?.disconnect()
            }
        }

        val resolutions: MutableList<HostResolution> = ArrayList()
        if (rawResponse != null) {
            for (entry in rawResponse) {
                when {
                    entry.contains(",") -> {
                        val pair = entry.split(",")
                        if (pair.size == 2 && DomainValidator.isValid(pair[0])) {
                            resolutions.add(
                                HostResolution(
                                    pair[0],
                                    System.currentTimeMillis(),
                                    (pair[1].trim { it.code <= ' '.code }.toLongOrNull() ?: continue) * 1000
                                )
                            )
                        }
                    }

                    // A bare valid address gets the fixed value 600000.
                    DomainValidator.isValid(entry) -> {
                        resolutions.add(
                            HostResolution(
                                entry,
                                System.currentTimeMillis(),
                                600_000L
                            )
                        )
                    }
                }
            }
        }

        context.hostResolver.update(host, resolutions)
    }
}
