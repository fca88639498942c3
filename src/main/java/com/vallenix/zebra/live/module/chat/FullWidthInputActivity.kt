/*
 * Hosts a full-width text input bar: subclasses supply the bar, the container it goes into and a
 * confirm view, and setupView adds the bar and fills it with the text passed in the launching
 * intent. A global layout listener watches how much of the window is covered to tell when the soft
 * keyboard is open. Closing the keyboard, a confirm click, a key-down event or a matching collapse
 * event all lead to hideSoftKeyboardAndFinish. That method returns the bar's current text as the
 * result. EventBus registration runs from onStart to onStop, so events only arrive while the
 * activity is started.
 */
package com.vallenix.zebra.live.module.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.vallenix.zebra.live.common.base.BaseActivity
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.ui.AwareKeyDownEditText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.DimenUtils

/**
 * 全屏输入页，软键盘收起时关闭页面并返回输入内容
 */
abstract class FullWidthInputActivity: BaseActivity() {

    companion object {
        const val BAR_TYPE = "bar_type"
        const val INPUT_CONTENT = "input_content"

        // 判定软键盘弹起的最小高度
        private const val MIN_HEIGHT_OF_SOFT_KEYBOARD_IN_DP = 100f

        // 聊天的barType
        const val BAR_TYPE_CHAT = 0
    }

    var fullWidthBar: FullWidthBar? = null

    abstract val fullWidthChatBar: FullWidthChatBar

    abstract val inputBlock: ViewGroup

    abstract val confirmView: View

    private var inputView: View? = null
    var barType = 0 // 输入栏类型
    private var isSoftKeyboardShow = false
    private lateinit var inputContent: String
    private val chatCLogger = LiveClogFactory.createBaseLog("FullWidthInputActivity")

    override fun ignorePortraitOrientationOnPause(): Boolean {
        return true
    }

    /**
     * A key-down event from AwareKeyDownEditText always forces a cancelled result before closing.
     */
    @Subscribe
    fun onEvent(event: AwareKeyDownEditText.AwareKeyDownEvent?) {
        fullWidthBar?.setIsResultOK(false)
        hideSoftKeyboardAndFinish()
    }

    @Subscribe
    open fun onEvent(event: NeedCollapseInputEvent?) {
        // Only events whose barType matches this activity's bar act here. When cancelInput is
        // false, the result code follows whatever the bar already reports.
        if (event != null && barType == event.barType) {
            if (event.cancelInput) {
                fullWidthBar?.setIsResultOK(false)
            }
            hideSoftKeyboardAndFinish()
        }
    }

    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        super.beforeSuperOnCreate(savedInstanceState)
        if (intent != null) {
            barType = intent.getIntExtra(BAR_TYPE,0)
        }
        // A missing intent and a missing extra both give an empty string, so the lateinit field is
        // set before setupInputLayout passes it to the bar.
        inputContent = if (intent == null || intent.getStringExtra(INPUT_CONTENT) == null) {
            ""
        } else {
            intent.getStringExtra(INPUT_CONTENT).orEmpty()
        }
        chatCLogger.i("onCreate", "barType", barType) // 记录输入栏类型
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        initSystemUI()
    }

    private fun initSystemUI() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    private fun setupInputLayout() {
        fullWidthChatBar.also {
            fullWidthBar = it
            inputBlock.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            it.setContent(inputContent)
            inputView = it.inputView
        }
        // A confirm click closes with a cancelled result code, but the text is still returned.
        confirmView.setOnClickListener {
            fullWidthBar?.setIsResultOK(false)
            hideSoftKeyboardAndFinish()
        }
        // The flag means only a change from shown to hidden closes the page; layouts taken before
        // the keyboard first opens do nothing. For example, if the threshold converts to 300 px, a
        // diff of 800 marks the keyboard as shown, and a later diff of 0 clears the flag and
        // finishes.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            if (getDiffHeight() > DimenUtils.dpToPx(MIN_HEIGHT_OF_SOFT_KEYBOARD_IN_DP)) {
                isSoftKeyboardShow = true
            } else if (isSoftKeyboardShow) {
                isSoftKeyboardShow = false
                hideSoftKeyboardAndFinish()
            }
            chatCLogger.i("layoutChanged", "diffHeight", getDiffHeight())
        }
    }

    private fun logSoftKeyboardInfo() {
        val string = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        chatCLogger.i("keyboardInfo", string)
    }

    fun hideSoftKeyboardAndFinish() {
        val activity = this.activity
        val view = getInputView()
        // Hiding the keyboard is skipped when there is no activity or view, but finishing still
        // happens.
        if (activity != null && view != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Without a bar, the result falls back to cancelled.
        finish(fullWidthBar?.isResultOK() ?: false)
    }

    private fun finish(isResultOk: Boolean) {
        chatCLogger.i("finish", "isResultOk = $isResultOk")
        val intent = Intent()
        // Both result codes carry the current text, so the caller receives it even on cancel.
        intent.putExtra(INPUT_CONTENT, getInputContent())
        if (isResultOk) {
            finish(Activity.RESULT_OK, intent)
        } else {
            finish(Activity.RESULT_CANCELED, intent)
        }
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0)
    }

    private fun getInputContent(): String {
        return fullWidthBar?.inputContent ?: ""
    }

    private fun getInputView(): View? {
        // Falls back to the focused view, then to the root view. The result is cached, so later
        // calls reuse the first choice.
        if (inputView == null) {
            inputView = currentFocus ?: rootView
        }
        return inputView
    }

    /**
     * 根视图底部被遮挡的高度（根视图高度 - 可见区域底部）
     */
    private fun getDiffHeight(): Int {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // Measures against the window's root height. For example, a height of 2400 with a visible
        // bottom of 1500 gives 900.
        return rootView.rootView.height - rect.bottom
    }

    override fun onDestroy() {
        chatCLogger.i("onDestroy")
        super.onDestroy()
    }

    override fun onStop() {
        // Unregistering here pairs with registering in onStart, so the subscriber is never
        // registered twice.
        EventBus.getDefault().unregister(this)
        super.onStop()
        chatCLogger.i("onStop")
    }

    override fun setupView() {
        super.setupView()
        setupInputLayout()
        logSoftKeyboardInfo()
    }

    /**
     * The bar owns the text and the OK flag; the activity only reads them when finishing.
     */
    interface FullWidthBar {
        val inputContent: String
        fun setContent(content: String)
        fun isResultOK(): Boolean
        fun setIsResultOK(isResultOK: Boolean)
        val inputView: View?
    }

}
