package com.zebra.service.aitalk

import com.vallenix.android.arouter.ZProvider

/**
 * The AI talk module's service: the debug screen hands it the resource and the web app to use.
 */
interface AiTalkService : ZProvider {
    fun setResourceId(resourceId: String)

    fun setWebAppUrl(webAppUrl: String)
}
