/*
 * A WebView that acts as its own bridge host, returning itself as the web view and its hosting
 * activity.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.vallenix.android.zebraenglish.web.BaseWebAppActivity
import unnamed.BridgeHost

class CommonWebView : WebView, BridgeHost {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getWebView(): WebView = this

    /**
     * Throws ClassCastException unless the view was created with a BaseWebAppActivity context.
     */
    override fun getActivity(): BaseWebAppActivity = context as BaseWebAppActivity
}
