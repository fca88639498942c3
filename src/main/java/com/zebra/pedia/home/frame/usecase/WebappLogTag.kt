/*
 * Supplies the fixed log tag for the web app preload messages.
 */
package com.zebra.pedia.home.frame.usecase

import unnamed.TagProvider

class WebappLogTag : TagProvider {
    override fun getTag(): String = "PreloadWebappUseCase"
}
