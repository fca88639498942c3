/*
 * Decodes the url parameter of a webCommon or url native path and opens it through WebPageRouter,
 * reporting the path as handled.
 */
package com.zebra.service.web

import com.zebra.service.web.router.WebPageRouter
import unnamed.ArrayUtils
import unnamed.RouteHandler

/**
 * native://webCommon?url=U: opens the web page U (the url arrives encoded).
 */
class WebCommonNativeRouterHandler : RouteHandler {
    /**
     * Both patterns reach the same route, so a url path acts exactly like webCommon.
     */
    private val validNativePatterns = arrayOf("webCommon", "url")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val url = ArrayUtils.urlDecode(parameters["url"])
        // In the mask 253, every argument's bit is set except 2, so only the url is passed and the
        // rest take their defaults.
        WebPageRouter.`startGeneralShareWebAppActivity$default`(null, url, null, null, null, null, null, null, 1 or 4 or 8 or 16 or 32 or 64 or 128)
        return true
    }
}
