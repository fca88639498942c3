package com.zebra.pedia.home.frame.viewmodel

import unnamed.ViewCallback

/**
 * Gives HomeTabViewModel's log lines a fixed tag.
 */
internal class HomeTagProvider : ViewCallback {
    override val tag: String
        get() = "HomeTabViewModel"
}
