/*
 * Reads the clipboard text in a task posted to the window's decor view and reports it to the page
 * through the bean.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.bramenia.android.common.webview.bean.ReadClipboardTextBean
import unnamed.ClipboardUtil
import unnamed.Logger

internal fun CommonWebAppApi.readClipboardText(bean: ReadClipboardTextBean?) {
    Logger.tag(TAG).i("ReadClipboardTextBean")
    context.window.decorView.post {
        val text = ClipboardUtil.getClipboardText(context)
        // An empty clipboard reports 3300, and a null bean reports nothing at all.
        if (text.isEmpty()) {
            bean?.trigger(
                bridgeHost,
                3300,
            )
        } else {
            bean?.trigger(
                bridgeHost,
                null,
                text,
            )
        }
    }
}
