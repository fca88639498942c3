/*
 * Drives CommonWebViewInterface through a recording BridgeBase whose post runs its action at once
 * and whose loadUrl keeps each URL, so the reply the bridge sends to the page can be read back
 * after the call. Payloads are built as a page sends them, JSON encoded as Base64. The main looper
 * is idled after each call so any work the bridge posts there finishes before the assertions.
 */
package com.bramenia.android.common.webview

import android.os.Looper
import android.util.Base64
import com.bramenia.android.common.webview.bean.ToastBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BridgeBase
import unnamed.JsBridgeHandler

/** A page's bridge call reaches the handler registered for its bean and answers the page's callback. */
@RunWith(RobolectricTestRunner::class)
class CommonWebViewInterfaceTest {

    private class RecordingWebView : BridgeBase {
        val loaded = mutableListOf<String>()
        override fun loadUrl(url: String) { loaded += url }
        /**
         * Running the action inline keeps the reply on the test thread, with no real view's
         * message queue needed.
         */
        override fun post(action: Runnable): Boolean { action.run(); return true }
    }

    private fun payload(json: String) = Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

    @Test
    fun toastCallReachesHandlerAndCallback() {
        val webView = RecordingWebView()
        val bridge = CommonWebViewInterface(webView)
        val received = mutableListOf<ToastBean?>()
        // In the second test no entry is registered for ToastBean, so the same call reaches no
        // handler and no URL is loaded.
        bridge[ToastBean::class.java] = JsBridgeHandler<ToastBean> { received += it }

        bridge.toast(payload("""{"callback":"cb7","arguments":[{"message":"hello"}]}"""))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ToastBean("hello")), received)
        assertEquals(1, webView.loaded.size)
        // Only the prefix is checked; the function name cb7 comes from the payload's callback
        // field and the encoded arguments follow it.
        assertTrue(webView.loaded[0].startsWith("javascript:window.cb7(\""))
    }

    @Test
    fun callWithoutHandlerDoesNothing() {
        val webView = RecordingWebView()
        CommonWebViewInterface(webView).toast(payload("""{"callback":"cb7","arguments":[{"message":"x"}]}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(webView.loaded.isEmpty())
    }
}
