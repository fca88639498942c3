/*
 * Supplies the fixed log tag used by HomeTabViewModel's Logger4 calls.
 */
package com.zebra.pedia.home.frame.viewmodel

import unnamed.TagProvider

internal class HomeTagProvider : TagProvider {
    override fun getTag(): String = "HomeTabViewModel"
}
