/*
 * Reads useNewWechatShare from WebConfigManager once, on first access, then caches it.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.zebra.android.service.web.WebConfigManager

val useNewWechatShare: Boolean by lazy {
    WebConfigManager.config.useNewWechatShare
}
