/*
 * Answers whether the new OSS API is enabled by reading the uploader config flag afresh on every
 * call.
 */
package com.vallenix.android.zebraenglish.oss

import com.zebra.android.service.zebraUploader.ZebraUploaderConfigManager

object UseNewOssCheck : () -> Boolean {

    override operator fun invoke(): Boolean {
        return ZebraUploaderConfigManager.uploaderConfig.useNewOssApi
    }
}
