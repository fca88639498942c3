package com.bramenia.android.common.webview.base

import android.util.Base64
import com.bramenia.android.common.webview.bean.ToastBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BridgeBase

/**
 * A bridge bean answers the page by calling the named JS function with its arguments as a
 * Base64-encoded JSON array [error, data...]; with no function name nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class JsBridgeBeanTriggerTest {

    private class RecordingWebView : BridgeBase {
        val urls = mutableListOf<String>()
        override fun loadUrl(url: String) {
            urls += url
        }
        override fun post(action: Runnable): Boolean {
            action.run()
            return true
        }
    }

    @Test
    fun triggerCallsTheFunctionWithEncodedArguments() {
        val webView = RecordingWebView()

        assertTrue(ToastBean("hi").trigger("onToast", webView, 0, "ok"))

        val url = webView.urls.single()
        val prefix = "javascript:window.onToast(\""
        assertTrue(url.startsWith(prefix))
        val encoded = url.removePrefix(prefix).removeSuffix("\")")
        assertEquals("[0,\"ok\"]", String(Base64.decode(encoded, Base64.DEFAULT)))
    }

    @Test
    fun noFunctionNameSendsNothing() {
        val webView = RecordingWebView()

        assertFalse(ToastBean().trigger(null, webView, null))
        assertTrue(webView.urls.isEmpty())
    }
}
