package com.zebra.service.web

import com.zebra.service.web.router.WebPageRouter
import unnamed.ArrayUtils
import unnamed.RouteHandler

/**
 * native://h5?url=U: opens the web page U (the url arrives encoded); without a url an empty page
 * opens, as native://openWebView does.
 */
class H5NativeRouterHandler : RouteHandler {
    private val validNativePatterns = arrayOf("h5")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val url = ArrayUtils.urlDecode(parameters["url"])
        WebPageRouter.`startGeneralShareWebAppActivity$default`(null, url, null, null, null, null, null, null, 1 or 4 or 8 or 16 or 32 or 64 or 128)
        return true
    }
}
