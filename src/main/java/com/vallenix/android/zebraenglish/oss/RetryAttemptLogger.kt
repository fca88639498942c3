/*
 * A failure callback that writes one debug line per retried attempt and ignores the result's
 * content.
 */
package com.vallenix.android.zebraenglish.oss

import unnamed.BizTagProvider

internal class RetryAttemptLogger(private val instance: OSSUploadHelperImpl): (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        BizTagProvider.logger(instance).d("new oss upload failed, retry attempt")
    }
}
