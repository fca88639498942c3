package com.vallenix.android.network.api.report

import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * The Data converter that reports the failure event if the parsing fails.
 *
 * @property delegate                       The delegate Converter, responsible for doing the actual parsing.
 */
class ResponseBodyReportConverter<T>(private val delegate: Converter<ResponseBody, T>) :
    Converter<ResponseBody, T> {

    /**
     * Reports the failure, then rethrows the same throwable, so callers still get the original
     * error.
     */
    override fun convert(value: ResponseBody): T? {
        try {
            return delegate.convert(value)
        } catch (t: Throwable) {
            onFailure(t)
            throw t
        }
    }

    companion object {

        /**
         * Defaults to a no-op; replacing it affects every instance, because it lives in the
         * companion.
         */
        var onFailure: (Throwable) -> Unit = {}

    }

}
