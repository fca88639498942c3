/*
 * Base screen for a large live-class room: it wires the header and bottom play bars, the exit
 * flow, the error and reconnect dialogs and the chat panel, and it logs room and chat durations.
 * Subclasses supply the logger key, the module holder, the video module view and the exit
 * confirmation dialog. During startup, onCustomCreate records the start times, setupView finishes
 * at once when the room bundle has no episode, setupModules initialises the enter-room-flow
 * presenter and attaches its view, and afterSetupModules hooks the video toggle. The timestamps,
 * the reconnect flag and the error dialog are shared between the lifecycle callbacks and the UI
 * handlers.
 */
package com.vallenix.zebra.live.conan.large

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.base.BaseActivity
import com.vallenix.zebra.live.common.helper.DialogHelper
import com.vallenix.zebra.live.common.helper.StatusDialogHelper
import com.vallenix.zebra.live.common.helper.ViewHelper
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.common.util.TimeUtils
import com.vallenix.zebra.live.engine.conan.Page
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.IFrogLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.LivePlayBarHelper
import com.vallenix.zebra.live.helper.PlayerUIHelper
import com.vallenix.zebra.live.helper.ScreenshotHelper
import com.vallenix.zebra.live.helper.SystemUIHelper
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.module.keynote.mvp.KeynoteModuleView
import com.vallenix.zebra.live.module.keynote.ui.KeynoteView
import com.vallenix.zebra.live.module.large.enterroomflow.ConanEnterRoomFlowModuleView
import com.vallenix.zebra.live.module.large.mvp.WebAppPresenter
import com.vallenix.zebra.live.module.large.teachervideo.BaseTeacherVideoModuleView
import com.vallenix.zebra.live.module.phonestate.PhoneStateManager
import com.vallenix.zebra.live.module.webapp.WebAppInfo
import com.vallenix.zebra.live.room.RoomBundle
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.annotation.RoomInterface
import com.vallenix.zebra.live.room.annotation.RoomModule
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import com.vallenix.zebra.live.ui.widget.FixAspectFrameLayout
import com.vallenix.zebra.live.util.FrogUtils
import unnamed.AppContextProvider
import unnamed.JsonDecoder
import unnamed.ToastThrottler

abstract class ConanBaseLargeActivity : BaseActivity(),
        View.OnClickListener,
        ScreenshotHelper.ScreenshotCallback,
        ScreenshotHelper.VideoViewContainer,
        ScreenshotHelper.VideoMicContainer,
        RoomMessageHandler.IRoomMessageHandler {
    companion object {
        /**
         * showError treats code 409 with reason 12 or 13 as the class ending: it calls endClass
         * and shows no dialog.
         */
        private const val ERROR_CODE_CLASS_AUTO_CLOSED = 409
        private const val ERROR_CODE_REASON_12 = 12
        private const val ERROR_CODE_REASON_13 = 13
    }

    @RoomInterface
    @RoomModule
    lateinit var roomInterface: ConanLargeRoomInterface

    var logger: IFrogLogger? = null

    /**
     * Used for the exitRoom entries written when the room is left through finish(reason, …) or the
     * error dialog's confirm button.
     */
    var clogger: ICLogger = LiveClogFactory.createBaseLog(loggerKey)

    var episodeId: Int = 0

    var livePlayBarHelper: LivePlayBarHelper? = null

    /**
     * Owns the progress dialog used for reconnecting; showProgress and dismissProgressDialog both
     * go through it.
     */
    var statusDialogHelper = StatusDialogHelper(this)

    var errorDialog: Dialog? = null
    private var lastBackPressTime: Long = 0
    private var roomStartTime: Long = 0
    /**
     * Set by reconnect and cleared by dismissProgressDialog, so dismissProgressDialogWinSuccess
     * shows the success state only after a reconnect attempt.
     */
    private var isReconnecting = false
    /**
     * A value of 0 means the chat is closed and its duration has already been logged; any other
     * value is when it was last opened.
     */
    private var lastChatOpenTime: Long = 0
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Created on first access, at which point it is registered as a lifecycle observer of this
     * activity.
     */
    val phoneStateManager: PhoneStateManager? by lazy {
        PhoneStateManager.newInstance(this).apply { addLifecycleObserver(this) }
    }

    // Computed on first access and cached
    var chatWidth: Int = 0
        get() {
            // 0 doubles as the "not computed" marker, so if getChatWidth returns 0 the width is
            // computed again on every read.
            if (field == 0) {
                field = PlayerUIHelper.getChatWidth(this, true)
            }
            return field
        }
        private set

    abstract val loggerKey: String

    abstract fun getModuleHolder(): ConanBaseLargeModuleHolder?

    override fun onCustomCreate() {
        super.onCustomCreate()

        // Both are stamped now, so the chat counts as open from entry until toggleChat closes it.
        roomStartTime = System.currentTimeMillis()
        lastChatOpenTime = System.currentTimeMillis()

        // 进入房间
        logger?.extra_2("episodeId", episodeId)?.logEvent("display")
    }

    override fun onDestroy() {
        super.onDestroy()

        dismissProgressDialog()

        // Skipped when toggleChat has already logged and zeroed the chat time, which prevents a
        // second chatDuration event.
        if (lastChatOpenTime != 0L) {
            logDurationFromTime("chatDuration", lastChatOpenTime)
        }

        val startTime = roomStartTime
        logDurationFromTime("duration", startTime)
    }

    /**
     * Logs the seconds elapsed since startTime under the event name given in to, tagged with the
     * episode id.
     */
    fun logDurationFromTime(to: String?, startTime: Long) {
        logger?.extra_2("episodeId", episodeId)
                ?.extra_2("duration", TimeUtils.getDurationInSec(startTime))
                ?.logEvent(to)
    }

    override fun onResume() {
        super.onResume()
        // Immersive mode is reapplied on every resume and focus gain, not only once at creation.
        initSystemUI()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        initSystemUI()
    }

    private fun initSystemUI() {
        SystemUIHelper.setImmersiveMode(window.decorView)
    }

    @SuppressLint("CutPasteId")
    override fun setupView() {
        super.setupView()

        // Leaves with reason "episodeNull" and result code 0, returning before any view lookup or
        // listener setup.
        if (isNullEpisode) {
            finish("episodeNull", 0, null)
            return
        }

        val keynoteView = findViewById<View>(R.id.live_keynote_box)!!
        val headerBar = findViewById<View>(R.id.live_head_bar)
        val bottomBar = findViewById<View>(R.id.live_bottom_bar)!!
        livePlayBarHelper = LivePlayBarHelper(headerBar, bottomBar, findViewById(R.id.live_navbar_bg), false)

        // Tapping the bottom bar or the header menu hides the bars, while tapping the keynote area
        // toggles them.
        bottomBar.setOnClickListener { livePlayBarHelper?.gone() }
        keynoteView.setOnClickListener { toggleBar() }
        ViewHelper.setChildOnClickListener(rootView, R.id.live_back, this)
        findViewById<View>(R.id.live_header_bar_menu)!!.setOnClickListener { livePlayBarHelper?.gone() }
    }

    abstract val videoModuleView: BaseTeacherVideoModuleView?

    override fun afterSetupModules() {
        super.afterSetupModules()

        videoModuleView?.setVideoToggleListener(View.OnClickListener { toggleBar() })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.live_back -> onExit()
        }
    }

    fun dismissProgressDialog() {
        isReconnecting = false
        statusDialogHelper.dismissProgressDialog()
    }

    fun dismissProgressDialogWinSuccess() {
        if (isReconnecting) {
            statusDialogHelper.showProgressDialogSuccess()
        }
        dismissProgressDialog()
    }

    open fun endClass() {}

    override fun finish() {
        super.finish()
    }

    override fun finish(resultCode: Int, data: Intent?) {
        super.finish(resultCode, data)
    }

    /**
     * Writes the exit reason to the client log before delegating to the standard finish.
     */
    fun finish(reason: String?, resultCode: Int, data: Intent?) {
        clogger.i("exitRoom", "reason", reason)
        finish(resultCode, data)
    }

    open fun hideMenuPanel(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // 判断是否隐藏菜单
        if (hideMenuPanel()) {
            return
        }

        onExit()
    }

    fun onExit() {
        FrogUtils.sendFrog("/click/MathParentClassTime/returnButton", episodeId, 0L)

        // 进入房间之前直接退出，否则询问用户是否退出房间
        val enterRoomFlowPresenter = getModuleHolder()?.getEnterRoomFlowPresenter()
        // If there is no module holder or presenter, nothing happens. Before the room is entered
        // the screen closes directly; after that the user must confirm.
        enterRoomFlowPresenter?.let {
            if (!it.isRoomEntered) {
                finish()
            } else {
                showExitConfirmDialog()
            }
        }
    }

    abstract fun showExitConfirmDialog()

    override fun afterCaptureScreen(imagePath: String?) {
        if (imagePath != null) {
            ScreenshotHelper.notifyGalleryUpdate(this, imagePath)

            val msg = LiveLangUtils.getString(R.string.conanlive_capture_success_toast)
            ToastThrottler.showToastOnce(AppContextProvider.context, msg)
            logger?.extra_2("episodeId", episodeId)?.logClick("appScreenshot")
        } else {
            val msg = LiveLangUtils.getString(R.string.conanlive_capture_failed_toast)
            ToastThrottler.showToastOnce(AppContextProvider.context, msg)
        }
    }

    override fun setupModules() {
        val enterRoomFlowPresenter = getModuleHolder()?.getEnterRoomFlowPresenter()
        // The presenter is initialised before its view is attached.
        enterRoomFlowPresenter?.init()

        ConanEnterRoomFlowModuleView(this, rootView as ViewGroup).also {
            enterRoomFlowPresenter?.attach(it)
        }
    }

    private val isNullEpisode: Boolean
        get() = roomBundle.episode == null

    fun getBaseRoom(): ConanLargeRoom {
        return roomInterface.room
    }

    /**
     * Each call reads through getBaseRoom, so roomInterface must already be injected when the
     * delegate is used.
     */
    fun getWebAppModuleDelegate(): WebAppPresenter.WebAppModuleDelegate = object : WebAppPresenter.WebAppModuleDelegate {
        override fun getWebAppInfo(pageId: Int): WebAppInfo? {
            return getBaseRoom().getWebAppInfo(pageId)
        }

        override fun getRoomType(): String {
            return "lesson"
        }

        override fun onClick() {
            toggleBar()
        }

        override fun getRoomInfo(): String? {
            return JsonDecoder.toJson(getBaseRoom().roomInfo)
        }

        override fun getPage(pageId: Int): Page? {
            return getBaseRoom().getPage(pageId)?.page
        }

        override fun setChatEnable(inChatForbidden: Boolean, reason: String) {
            // The web app reports a forbidden flag, which is inverted here into an enable flag.
            updateChatInWebApp(!inChatForbidden, reason)
        }
    }

    open fun updateChatInWebApp(isEnable: Boolean, reason: String?) {}

    val roomBundle: RoomBundle
        get() = roomInterface.roomBundle

    open fun showError(code: Int, reason: Int) {
        // For example, code 409 with reason 13 ends the class, while 409 with reason 5 falls
        // through to the error dialog.
        if ((code == ERROR_CODE_CLASS_AUTO_CLOSED && reason == ERROR_CODE_REASON_12) ||
                (code == ERROR_CODE_CLASS_AUTO_CLOSED && reason == ERROR_CODE_REASON_13)) {
            endClass()
            return
        }
        // Only one error dialog is shown at a time; errors arriving while it is visible are
        // dropped.
        if (errorDialog?.isShowing == true) {
            return
        }
        errorDialog = DialogHelper.showErrorDialog(
                this,
                code,
                reason,
                episodeId,
                { dialog ->
                    dialog.dismiss()
                    // The retry path shows the progress dialog and then calls reconnect, which
                    // sets isReconnecting so a later success can be shown.
                    showProgress(null, null)
                    reconnect()
                },
                { dialog ->
                    dialog.dismiss()
                    // "%d%d" joins the two numbers with no separator, so code 409 and reason 5 are
                    // logged as "4095".
                    clogger.e("exitRoom", "errorCode", "%d%d".format(code, reason), "error", "confirmOnErrorDialog")
                    finish()
                }
        )
        errorDialog?.show()
    }

    /**
     * The current progress dialog is dismissed before a new one is shown. The return value is
     * always null.
     */
    fun showProgress(title: String?, hint: String?): Dialog? {
        statusDialogHelper.dismissProgressDialog()
        statusDialogHelper.showProgress(title, hint)
        return null
    }

    /**
     * When a menu panel was open, the tap only closes it and the bars stay as they are.
     */
    open fun toggleBar() {
        if (hideMenuPanel()) {
            return
        }
        livePlayBarHelper?.toggle()
    }

    fun initKeynoteModuleView(): KeynoteModuleView {
        val viewBox = rootView.findViewById<FixAspectFrameLayout>(R.id.live_keynote_box)!!
        // The keynote's load dialog callbacks do nothing here, so no loading dialog is shown for
        // it.
        return KeynoteModuleView(viewBox, object : KeynoteView.ILoadDialogDelegate {
            override fun show() {
            }

            override fun dismiss() {
            }
        })
    }

    open fun toggleChat(isOpen: Boolean, animate: Boolean) {
        val chatWrapper: View = findViewById(R.id.live_chat_wrapper)!!
        // Example: the wrapper is GONE and isOpen is true, so isClose is true and isOpen != false
        // holds, and onChatToggle runs. onChatToggle runs only when the requested state differs
        // from the current one.
        val isClose: Boolean = chatWrapper.visibility != View.VISIBLE
        if (isOpen != !isClose) {
            onChatToggle(isOpen)
        }
        chatWrapper.visibility = if (!isOpen) View.GONE else View.VISIBLE

        // Opening restarts the chat timer. Closing logs the elapsed time once and zeroes it, so a
        // repeated close or onDestroy logs nothing more.
        if (isOpen) {
            lastChatOpenTime = System.currentTimeMillis()
        } else {
            if (lastChatOpenTime != 0L) {
                logDurationFromTime("chatDuration", lastChatOpenTime)
                lastChatOpenTime = 0L
            }
        }
    }

    fun onChatToggle(isOpen: Boolean) {}

    open fun reconnect() {
        isReconnecting = true
    }

    /**
     * Detaches the presenter from the lifecycle and the room mediator, and also from the
     * cornerstone presenter when it handles user data.
     */
    open fun removeSpecificPresenter(presenter: BaseP<*>) {
        lifecycle.removeObserver(presenter)
        roomInterface.roomMediator.unregisterService(presenter)
        if (presenter is CornerStoneContract.IUserDataHandler) {
            getModuleHolder()?.getCornerStonePresenter()?.unregister(presenter)
        }
    }

    override fun handleMessage(message: Message) {
    }
}
