/*
 * Switches visibility of the fragment's web view and other-parts container. Hiding uses INVISIBLE,
 * so both keep their layout space, and the other-parts calls need liveWebAppView to exist.
 */
package com.vallenix.zebra.live.conan.sale.webapp

import android.view.View

class LiveWebAppViewController(private val fragment: LiveWebAppFragment) {

    fun showWebView() {
        fragment.webView.visibility = View.VISIBLE
    }

    fun hideWebView() {
        fragment.webView.visibility = View.INVISIBLE
    }

    fun showOtherPartsView() {
        fragment.liveWebAppView.otherPartsContainer.visibility = View.VISIBLE
    }

    fun hideOtherPartsView() {
        fragment.liveWebAppView.otherPartsContainer.visibility = View.INVISIBLE
    }
}
