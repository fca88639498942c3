/*
 * Signs outgoing requests and checks signatures on responses, as an OkHttp interceptor, for paths
 * that match a policy. intercept picks the policy by matching the encoded path and buffers the
 * request body. It builds a newline-joined string from the method, the cookie user id, several
 * headers, the body MD5, the sorted path parameters, a timestamp and a nonce, and adds an
 * HMAC-SHA256 of it as headers. After the call, verifyResponse rebuilds a similar string from the
 * request and the response body, recomputes the HMAC with the same secret and compares it to the
 * response header. Every failure goes through handleVerificationFailure, whose policy decides
 * whether the response passes or is replaced by a 403.
 */
package com.vallenix.android.sigauth

import android.util.Base64
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import unnamed.SigAuthErrorReason
import unnamed.SigAuthException
import unnamed.MissionUtilsImpl
import unnamed.SigAuthPolicyCache
import unnamed.ParamComparator
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.zip.GZIPInputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

/**
 * Provides signature validation of responses and adds signature headers to requests.
 */
class SigAuthInterceptor : Interceptor {

    /**
     * Builds the path followed by the sorted query and form parameters, as used in the string to sign.
     */
    fun buildPathAndParameters(request: Request, requestBodyBytes: ByteArray?): String {
        // Both the signing and the verifying side call this with bytes already buffered by
        // bufferRequestBody, so the body itself is never read here; only its content type is taken
        // from request.body.
        val url = request.url
        val path = url.encodedPath
        val queryParams = mutableMapOf<String, List<String?>>()
        url.queryParameterNames.forEach { name ->
            queryParams[name] = url.queryParameterValues(name)
        }
        // Form fields are read only when the body exists, has a content type and has the subtype
        // x-www-form-urlencoded in any letter case; JSON, multipart and bodies without a content
        // type add no parameters.
        val bodyParams: Map<String, List<String?>> = request.body?.let { body ->
            val mediaType = body.contentType() ?: return@let emptyMap()
            if (mediaType.subtype.lowercase(Locale.ROOT) == "x-www-form-urlencoded") {
                try {
                    val bodyString = requestBodyBytes?.toString(Charsets.UTF_8) ?: ""
                    // Pieces without '=' are dropped, and each piece splits at its first '=' only,
                    // so "a=1&flag&b=x=y" gives a=["1"] and b=["x=y"]; values stay exactly as
                    // sent, with no percent-decoding, and repeated names are grouped in body
                    // order.
                    bodyString.split('&')
                        .filter { it.contains('=') }
                        .map { it.split('=', limit = 2) }
                        .groupBy({ it[0] }, { it.getOrNull(1) })
                } catch (e: Exception) {
                    // On any parsing error the body contributes nothing, and the string continues
                    // with the query parameters alone.
                    SignatureConfig.localLogger("SigAuthInterceptor", "Error parsing form params: ${e.message}", true)
                    emptyMap()
                }
            } else {
                emptyMap()
            }
        } ?: emptyMap()
        // Form values are appended after the query values of the same name
        val mergedParams = queryParams.toMutableMap()
        bodyParams.forEach { (key, values) ->
            mergedParams[key] = mergedParams[key]?.plus(values) ?: values
        }
        // Only the first value of each name enters the string to sign: with query a=1 and form a=2
        // the list is ["1","2"] and "1" is used. The pairs are then ordered by ParamComparator
        // before SignatureUtils formats them after the path.
        val allParams = mergedParams.entries
            .map { Pair(it.key, it.value.first()) }
            .sortedWith(ParamComparator())
        return SignatureUtils.buildPathAndParameters(path, allParams)
    }

    /**
     * Consumes the request body, buffers it, checks its size, and returns a new RequestBody
     * that can be re-read.
     */
    fun bufferRequestBody(body: RequestBody?): Pair<ByteArray, RequestBody?> {
        // A missing body yields empty bytes and a null body, which contentMd5 turns into "".
        if (body == null) {
            return Pair(ByteArray(0), null)
        }

        // contentLength() is -1 when the size is unknown, so this first check only rejects bodies
        // that declare their size; the second check, after buffering, covers the rest.
        val contentLength = body.contentLength()
        if (contentLength > SignatureConfig.maxLogFileSize) {
            throw SigAuthException("Request body too large: $contentLength > ${SignatureConfig.maxLogFileSize}")
        }

        // writeTo may consume a one-shot body, which is why the bytes are wrapped in a fresh
        // RequestBody with the same content type for the caller to send.
        val buffer = Buffer().apply { body.writeTo(this) }
        if (buffer.size > SignatureConfig.maxLogFileSize) {
            throw SigAuthException("Request body too large: ${buffer.size} > ${SignatureConfig.maxLogFileSize}")
        }

        val bytes = buffer.readByteArray()
        return Pair(bytes, bytes.toRequestBody(body.contentType()))
    }

    /**
     * Generates Content-MD5 header value for the request body.
     * Skips Content-MD5 for multipart/form-data and application/x-www-form-urlencoded content types.
     */
    fun contentMd5(bodyBytes: ByteArray?, contentType: MediaType?): String {
        // Empty or absent bodies, and form or multipart bodies of any size, give "" before the
        // size limit is checked; the string to sign then carries an empty line in that slot.
        if (bodyBytes == null || bodyBytes.isEmpty()) return ""

        if (contentType != null) {
            val contentTypeHeader = contentType.toString().lowercase(Locale.ROOT)

            if (contentTypeHeader.contains("multipart/form-data") ||
                contentTypeHeader.contains("application/x-www-form-urlencoded")
            ) {
                return ""
            }
        }

        // Reject very large or streaming content
        if (bodyBytes.size.toLong() > SignatureConfig.maxLogFileSize) {
            throw SigAuthException("Request body size exceeds limit: ${bodyBytes.size} > ${SignatureConfig.maxLogFileSize}")
        }

        // Types containing "stream", "video/" or "audio/" throw. In intercept the exception leaves
        // the request unsigned; in verifyResponse it becomes VERIFICATION_FAILED.
        if (contentType != null) {
            val contentTypeHeader = contentType.toString().lowercase(Locale.ROOT)

            if (contentTypeHeader.contains("stream") ||
                contentTypeHeader.contains("octet-stream") ||
                contentTypeHeader.contains("video/") ||
                contentTypeHeader.contains("audio/")
            ) {
                throw SigAuthException("Streaming content not supported: $contentTypeHeader")
            }
        }

        // The 16-byte MD5 digest encodes to a 24-character Base64 string with no line breaks.
        return try {
            val digest = MessageDigest.getInstance("MD5").digest(bodyBytes)
            Base64.encodeToString(digest, Base64.NO_WRAP)
        } catch (e: Exception) {
            throw SigAuthException("Failed to calculate MD5", e)
        }
    }

    /**
     * Extracts userId from the Cookie header. Returns "0" if not found.
     */
    fun extractUserId(cookieHeader: String): String {
        // Pieces are split on ';' and trimmed before the prefix test, which is case-sensitive, and
        // the value is everything after the first '='. For "sid=x; userid=42" the result is "42",
        // for "userid=" it is "", and with no userid piece it is "0".
        return try {
            val userId = cookieHeader.split(";")
                .firstOrNull { it.trim().startsWith("userid=") }
                ?.substringAfter("=")
                ?.trim() ?: "0"
            SignatureConfig.localLogger("SigAuthInterceptor", "Extracted userId from cookie: $userId", false)
            userId
        } catch (e: Exception) {
            SignatureConfig.localLogger("SigAuthInterceptor", "Error extracting userId from cookie: ${MissionUtilsImpl.getStackTrace(e)}", true)
            "0"
        }
    }

    /**
     * Milliseconds elapsed since the given System.nanoTime() value.
     */
    fun durationMs(startTime: Long): Long = (System.nanoTime() - startTime) / 1_000_000

    /**
     * Handles a signature verification failure according to the specified policy.
     */
    fun handleVerificationFailure(
        response: Response,
        policy: SigAuthPolicy,
        requestUrl: String,
        reason: SigAuthErrorReason,
        logMessage: String,
        durationMs: Long
    ): Response {
        // The description goes into the blocking body, while the report carries reason.code and
        // the detailed logMessage.
        val reasonMessage = reason.description
        val errorMessage = "Signature verification failed for $requestUrl: $logMessage"
        SignatureConfig.localLogger("SigAuthInterceptor", errorMessage, true)

        // Failures are reported under the same key as successes, with success set to "0".
        SignatureConfig.reportLogger("network/response/validate", arrayOf(
            "success" to "0",
            "requestUrl" to requestUrl,
            "duration" to durationMs.toString(),
            "reason" to reason.code.toString(),
            "message" to logMessage,
            "policy" to policy.name
        ))

        // With no else branch, this when expression covers every SigAuthPolicy value. LOG_ONLY
        // hands back the response it was given, which is the rebuilt one once the body has been
        // read.
        return when (policy) {
            SigAuthPolicy.LOG_ONLY -> {
                response
            }
            SigAuthPolicy.LOG_AND_BLOCK -> {
                // newBuilder keeps the original headers, including the signature headers, and
                // replaces only the status, message and body; the body is JSON of the form
                // {"error":"<description>"}.
                val blockedResponse = response.newBuilder()
                    .code(403)
                    .message("Signature Verification Failed")
                    .body("""{"error":"$reasonMessage"}""".toResponseBody("application/json; charset=utf-8".toMediaType()))
                    .build()
                blockedResponse
            }
        }
    }

    /**
     * Verifies the signature of an incoming response.
     * @param requestUrl The request path, passed on when reporting a successful verification.
     */
    fun verifyResponse(response: Response, policy: SigAuthPolicy, requestUrl: String): Response {
        val startTime = System.nanoTime()
        // toSign stays "" until the local HMAC exists, so reports from earlier failures show an
        // empty string to sign.
        var toSign = ""
        // Once the body has been read, failures must hand back the rebuilt response
        var newResponse = response

        try {
            // Only verify successful (200 OK) responses
            if (response.code != 200) {
                SignatureConfig.localLogger(
                    "SigAuthInterceptor",
                    "Skipping verification for non-200 response: ${response.code}",
                    false
                )
                // No report is sent here, so non-200 responses never appear among the validation
                // reports.
                return response
            }

            // 1. Get headers
            val signature = response.header("X-Yfd-Signature")
            val timestamp = response.header("X-Yfd-Timestamp")
            // The header checks run before the body is read, so these failures pass the untouched
            // original response on.
            if (signature == null || timestamp == null) {
                return handleVerificationFailure(
                    response, policy, response.request.url.toString(),
                    SigAuthErrorReason.MISSING_HEADERS,
                    "Headers missing: signature=${signature == null}, timestamp=${timestamp == null}",
                    durationMs(startTime)
                )
            }

            // 2. Verify timestamp
            val currentTime = System.currentTimeMillis() + SignatureConfig.timeDeltaSupplier().toLong()
            // A non-numeric header fails here. A numeric one must lie within validityMillis of the
            // local clock shifted by timeDeltaSupplier: with validityMillis 300000 and a local
            // time of 1000000, a header of 700000 differs by exactly 300000 and passes, while
            // 699999 fails.
            val requestTime = timestamp.toLongOrNull() ?: return handleVerificationFailure(
                response, policy, response.request.url.toString(),
                SigAuthErrorReason.INVALID_TIMESTAMP,
                "Invalid timestamp: $timestamp",
                durationMs(startTime)
            )
            if (abs(currentTime - requestTime) > SignatureConfig.validityMillis) {
                return handleVerificationFailure(
                    response, policy, response.request.url.toString(),
                    SigAuthErrorReason.TIMESTAMP_EXPIRED,
                    "Timestamp expired: current=$currentTime, request=$requestTime, tolerance=${SignatureConfig.validityMillis}",
                    durationMs(startTime)
                )
            }
            // 3. Read the body and reconstruct the response with a new body
            val responseBody = response.body
            // bytes() consumes the one-shot body, so the bytes are wrapped in a new body, and
            // newResponse is returned from every later exit, including the catch blocks.
            val bodyBytes = responseBody?.bytes()
            newResponse = response.newBuilder()
                .body(bodyBytes?.toResponseBody(responseBody?.contentType()))
                .build()

            // Check if response is gzipped and decompress for MD5 calculation
            val isGzipped = response.header("Content-Encoding")?.lowercase(Locale.ROOT)?.contains("gzip") == true
            // Only a gzip Content-Encoding header on the response triggers decompression. The MD5
            // is then taken over the decompressed bytes, while newResponse keeps the bytes as
            // received.
            val bytesForMd5 = if (isGzipped && bodyBytes != null) {
                try {
                    SignatureConfig.localLogger(
                        "SigAuthInterceptor",
                        "Response is gzipped, decompressing for MD5 calculation...",
                        false
                    )
                    ByteArrayInputStream(bodyBytes).use { input ->
                        GZIPInputStream(input).use { gzip ->
                            ByteArrayOutputStream().use { bos ->
                                val buffer = ByteArray(1024)
                                while (true) {
                                    val read = gzip.read(buffer)
                                    if (read <= 0) break
                                    bos.write(buffer, 0, read)
                                }
                                bos.toByteArray()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A corrupt gzip stream becomes a SigAuthException and is reported as
                    // VERIFICATION_FAILED by the catch below.
                    throw SigAuthException("Failed to decompress gzipped response", e)
                }
            } else {
                bodyBytes
            }

            // 4. Calculate Content-MD5 (using decompressed bytes if gzipped)
            val contentMd5 = contentMd5(bytesForMd5, responseBody?.contentType())
            // contentMd5 applies the same skip rules here, so an empty or form-encoded response
            // body contributes "" to the fifth line.
            SignatureConfig.localLogger("SigAuthInterceptor", "Response content MD5: $contentMd5", false)

            // 5. Construct string to sign
            val method = response.request.method.uppercase(Locale.US)
            // Method and user id come from the request that produced this response, which after
            // intercept's signing step is the signed request.
            val userId = response.request.header("Cookie")?.let { cookie ->
                extractUserId(cookie)
            } ?: "0"

            // The request body is buffered again to rebuild the parameters and the fallback MD5;
            // the rebuilt body is discarded.
            val (requestBodyBytes, _) = if (response.request.body != null) bufferRequestBody(response.request.body) else Pair(ByteArray(0), null)
            // A Content-MD5 header on the request wins over recomputation. intercept sets one on
            // every request it signs, even as "", so signed requests reuse the value that was
            // signed.
            val contentMd5ForReq = response.request.header("Content-MD5")?.also {
                SignatureConfig.localLogger("SigAuthInterceptor", "Using Content-MD5 from request header: $it", false)
            } ?: contentMd5(requestBodyBytes, response.request.body?.contentType())

            // The six lines are the request method, user id, request MD5, path with parameters,
            // response MD5 and response timestamp header, in that order; any change in order or
            // content makes every check fail.
            val stringToSign = listOf(
                method,
                userId,
                contentMd5ForReq,
                buildPathAndParameters(response.request, requestBodyBytes),
                contentMd5,
                timestamp // For response, the X-Yfd-Timestamp header is used.
            ).joinToString("\n")
            SignatureConfig.localLogger(
                "SigAuthInterceptor",
                "Constructed toSign string for response verification: \n$stringToSign",
                false
            )

            // 6. Calculate local signature
            val localSignature = try {
                // This is the same HMAC-SHA256 with appSecret as the signing step in intercept;
                // the 32-byte result Base64-encodes to 44 characters.
                val mac = Mac.getInstance("HmacSHA256")
                mac.init(SecretKeySpec(SignatureConfig.appSecret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
                Base64.encodeToString(mac.doFinal(stringToSign.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
            } catch (e: Exception) {
                throw SigAuthException("Failed to calculate HMAC", e)
            }
            SignatureConfig.localLogger("SigAuthInterceptor", "Generated signature for response verification: $localSignature", false)
            // From here on, failures report the string to sign
            toSign = stringToSign

            // 7. Compare signatures
            if (localSignature != signature) {
                // The comparison is on Base64 text, so the server's header must match exactly,
                // including any padding.
                return handleVerificationFailure(
                    newResponse, policy, response.request.url.toString(),
                    SigAuthErrorReason.SIGNATURE_MISMATCH,
                    "Signature mismatch: local=$localSignature, server=$signature\ntoSign:\n$toSign",
                    durationMs(startTime)
                )
            }

            SignatureConfig.localLogger("SigAuthInterceptor", "Response verification succeeded.", false)
            // The success report uses the requestUrl argument, which intercept passes as the
            // encoded path, while failure reports use the full request URL.
            SignatureConfig.reportLogger("network/response/validate", arrayOf("success" to "1", "requestUrl" to requestUrl, "duration" to durationMs(startTime).toString(), "policy" to policy.name))
            // 8. Return the reconstructed response
            return newResponse
        } catch (e: SigAuthException) {
            // Known verification failure
            return handleVerificationFailure(
                newResponse, policy, response.request.url.toString(),
                SigAuthErrorReason.VERIFICATION_FAILED,
                "Verification failed: ${e.message}\nStack trace: ${MissionUtilsImpl.getStackTrace(e)}\ntoSign:\n$toSign",
                durationMs(startTime)
            )
        } catch (e: Exception) {
            // Unexpected error
            return handleVerificationFailure(
                newResponse, policy, response.request.url.toString(),
                SigAuthErrorReason.UNEXPECTED_ERROR,
                "Unexpected error: ${e.message}\nStack trace: ${MissionUtilsImpl.getStackTrace(e)}\ntoSign:\n$toSign",
                durationMs(startTime)
            )
        }
    }

    /**
     * When isLogEnabled is false, nothing is signed or verified and the original request goes out.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!SignatureConfig.isLogEnabled) {
            return chain.proceed(chain.request())
        }

        var request = chain.request()
        val cnpath = request.url.encodedPath

        // Find if the path matches any rule and get the policy
        val policy = SigAuthPolicyCache.policyCache.entries.find {
            // matches() requires the pattern to cover the whole encoded path, and find takes the
            // first matching entry in the cache's iteration order; paths with no match are sent
            // without signing or verification.
            it.key.pattern.matcher(cnpath).matches()
        }?.value

        if (policy == null) {
            return chain.proceed(request)
        }

        // Only sign requests if request signing is enabled
        if (SignatureConfig.isReportEnabled) {
            SignatureConfig.localLogger("SigAuthInterceptor", "Signing request...", false)
            try {
                val method = request.method.uppercase(Locale.US)
                val userId = request.header("Cookie")?.let { cookie ->
                    extractUserId(cookie)
                } ?: "0"

                val accept = request.header("Accept") ?: ""
                val contentType = request.header("Content-Type") ?: ""
                val date = request.header("Date") ?: ""
                // The timestamp is in milliseconds, shifted by the same timeDeltaSupplier used
                // when checking responses, and the nonce is a random UUID reduced to 32 hex
                // characters.
                val timestamp = (System.currentTimeMillis() + SignatureConfig.timeDeltaSupplier().toLong()).toString()
                val nonce = UUID.randomUUID().toString().replace("-", "")

                // Buffering must come first, because the MD5 and parameter steps read these bytes
                // rather than the body.
                val (bodyBytes, newBody) = bufferRequestBody(request.body)
                val contentMd5 = contentMd5(bodyBytes, request.body?.contentType())
                val cnpathAndParam = buildPathAndParameters(request, bodyBytes)

                // The nine lines keep a fixed order, and missing Accept, Content-Type or Date
                // headers contribute empty lines rather than being dropped.
                val toSign =
                    listOf(method, userId, accept, contentMd5, contentType, date, cnpathAndParam, timestamp, nonce)
                        .joinToString("\n")
                SignatureConfig.localLogger("SigAuthInterceptor", "Constructed toSign string: \n$toSign", false)

                val signature = try {
                    val mac = Mac.getInstance("HmacSHA256")
                    mac.init(SecretKeySpec(SignatureConfig.appSecret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
                    Base64.encodeToString(mac.doFinal(toSign.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
                } catch (e: Exception) {
                    throw SigAuthException("Failed to calculate HMAC", e)
                }
                SignatureConfig.localLogger("SigAuthInterceptor", "Generated signature: $signature", false)

                // header() replaces any existing value, so a request that already carries these
                // headers gets the new ones.
                val newRequestBuilder = request.newBuilder()
                    .header("X-Yfd-Signature", signature)
                    .header("X-Yfd-Timestamp", timestamp)
                    .header("X-Yfd-Nonce", nonce)

                // Content-MD5 is set even when empty, which lets verifyResponse read back the
                // exact value that was signed.
                newRequestBuilder.header("Content-MD5", contentMd5)
                // The buffered body replaces the original, which writeTo may have consumed.
                newRequestBuilder.method(method, newBody ?: request.body)

                SignatureConfig.localLogger("SigAuthInterceptor", "Signed request successfully created.", false)
                request = newRequestBuilder.build()

            } catch (e: SigAuthException) {
                // request still holds the unsigned request, so the call goes ahead without
                // signature headers, and the response is still verified below when enabled.
                SignatureConfig.localLogger("SigAuthInterceptor", "Failed to sign request: ${e.message}", true)
                // Continue with the request, but without the signature.
            } catch (e: Exception) {
                SignatureConfig.localLogger(
                    "SigAuthInterceptor",
                    "Unexpected error signing request: ${MissionUtilsImpl.getStackTrace(e)}",
                    true
                )
            }
        } else {
            SignatureConfig.localLogger("SigAuthInterceptor", "Request signing disabled, proceeding without signing.", false)
        }

        var response = chain.proceed(request)

        // Only verify the response if response verification is enabled
        if (SignatureConfig.isDebugMode) {
            SignatureConfig.localLogger("SigAuthInterceptor", "Verifying response...", false)
            // The policy matched for the path decides whether a failed check blocks, and cnpath
            // becomes the URL in success reports.
            response = verifyResponse(response, policy, cnpath)
        } else {
            SignatureConfig.localLogger(
                "SigAuthInterceptor",
                "Response verification disabled, returning original response.",
                false
            )
        }

        return response
    }
}
