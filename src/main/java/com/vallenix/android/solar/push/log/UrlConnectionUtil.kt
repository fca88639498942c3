/*
 * Sends a form-encoded POST without waiting for it and without returning a result to the caller.
 * The coroutine opens and configures the connection, writes the body, and reads the response code.
 * It disconnects whether or not the request succeeded, and logs I/O failures instead of rethrowing
 * them.
 */
package com.vallenix.android.solar.push.log

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object UrlConnectionUtil {

    fun post(urlPath: String, postData: Map<String, String>) {
        // Returns at once, and the request runs on the IO dispatcher in GlobalScope, so it is not
        // tied to any caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(urlPath).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.setRequestProperty("Charset", "UTF-8")
                connection.connect()
                // form-encoded body built from the post data
                val body = postData.entries.joinToString("&") {
                    // Keys and values are URL-encoded separately, so {"a" to "x y", "b" to "1"}
                    // becomes "a=x+y&b=1".
                    URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
                }
                val stream = DataOutputStream(connection.outputStream)
                stream.write(body.toByteArray(charset("UTF-8")))
                stream.flush()
                stream.close()
                // Reading the response code completes the exchange with the server; the value
                // itself is discarded.
                connection.responseCode
            } catch (e: IOException) {
                Log.e("UrlConnectionUtil", "post error", e)
            } finally {
                // The connection is still null if opening the URL threw.
                connection?.disconnect()
            }
        }
    }
}
