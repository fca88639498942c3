/*
 * Wraps an STS token, valid only while its expiry is over five minutes away.
 */
package com.vallenix.android.zebraenglish.oss.data

import com.zensazo.android.common.data.BaseData
import com.zebra.service.uploader.data.OSSStsToken

data class TokenWrapper(val token: OSSStsToken):BaseData(){
    companion object {
        private const val VALID_TIME = 5L * 60L * 1000L
    }

    override fun isValid(): Boolean {
        // A non-numeric expiry becomes 0, so it is treated as expired.
        val expire = token.expiredTime.toLongOrNull() ?: 0L
        if (expire <= 0) {
            return false
        }
        return expire - System.currentTimeMillis() > VALID_TIME
    }
}
