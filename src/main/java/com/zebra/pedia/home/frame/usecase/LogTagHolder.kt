/*
 * Provides the fixed log tag for the activity pop-up use case.
 */
package com.zebra.pedia.home.frame.usecase

import unnamed.TagProvider

class LogTagHolder : TagProvider {
    override fun getTag(): String = "ActivityPopUseCase"
}
