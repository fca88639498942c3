/*
 * Provides the input bar for the full-width input activity. It wraps an EditText and a send button
 * that subclasses assign, exposes the typed text, and carries a result flag that callers set and
 * read. Releasing the back key before the IME handles it posts an event on the default EventBus.
 */
package com.vallenix.zebra.live.module.chat

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.ui.AwareKeyDownEditText
import org.greenrobot.eventbus.EventBus

abstract class FullWidthChatBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), FullWidthInputActivity.FullWidthBar {
    var inputText: EditText? = null
    var sendButton: View? = null
    var isActionSend = false
    val chatCLogger: ICLogger =
        LiveClogFactory.createBaseLog("FullWidthChatBar")

    /**
     * Posts the event only on key release, then continues the normal dispatch so the IME still
     * receives the key.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            EventBus.getDefault().post(AwareKeyDownEditText.AwareKeyDownEvent())
        }
        return super.dispatchKeyEventPreIme(event)
    }

    /**
     * Puts the cursor at the end of the text. The send button is only ever disabled here when the
     * text is empty; it is never re-enabled.
     */
    override fun setContent(inputContent: String) {
        inputText?.setText(inputContent)
        inputText?.setSelection(inputContent.length)
        if (TextUtils.isEmpty(inputText?.text)) {
            sendButton?.isEnabled = false
        }
    }

    /**
     * Returns an empty string when the field has not been assigned.
     */
    override val inputContent: String get() {
        return if (inputText != null && inputText?.text != null) {
            inputText?.text
                .toString()
        } else ""
    }

    override val inputView: View? get() {
        return inputText
    }

    /**
     * The flag is only stored and returned through these two methods; nothing else in this class
     * reads it.
     */
    override fun setIsResultOK(isResultOK: Boolean) {
        isActionSend = isResultOK
    }

    override fun isResultOK(): Boolean {
        return isActionSend
    }
}
