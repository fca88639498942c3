package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import com.bramenia.android.carp.utils.RequestCommonParams as CarpCommonParams
import com.bramenia.android.common.log.utils.RequestCommonParams as LogCommonParams

/** Appends the product id, host app version and sdk version as the query parameters `_productId`, `appVersion`, `sdkVersion`. */
fun String.withCommonParams(params: CarpCommonParams): String =
    toHttpUrl().newBuilder()
        .addQueryParameter("_productId", params.code.toString())
        .addQueryParameter("appVersion", params.message)
        .addQueryParameter("sdkVersion", params.sdkVersion)
        .build().toString()

/** The same query parameters for the common log requests. */
fun String.appendCommonParams(params: LogCommonParams): String =
    toHttpUrl().newBuilder()
        .addQueryParameter("_productId", params.statusCode.toString())
        .addQueryParameter("appVersion", params.remoteVersion)
        .addQueryParameter("sdkVersion", params.sdkVersion)
        .build().toString()
