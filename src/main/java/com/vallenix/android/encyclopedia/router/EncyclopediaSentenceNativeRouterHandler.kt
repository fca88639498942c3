package com.vallenix.android.encyclopedia.router

import com.zebra.service.web.router.WebPageRouter
import unnamed.ArrayUtils
import unnamed.RouteHandler

/**
 * native://encyclopediaSentence?url=U: opens the sentence page U (the url arrives encoded) in the
 * general web page, as native://h5 does.
 */
class EncyclopediaSentenceNativeRouterHandler : RouteHandler {
    private val validNativePatterns = arrayOf("encyclopediaSentence", "url")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val url = ArrayUtils.urlDecode(parameters["url"])
        WebPageRouter.`startGeneralShareWebAppActivity$default`(null, url, null, null, null, null, null, null, 1 or 4 or 8 or 16 or 32 or 64 or 128)
        return true
    }
}
