/*
 * Base for the live sale room screen. It turns room errors and exit requests into finishing the
 * activity, and logs how long the screen and chat were open. onCustomCreate stamps the start
 * times, onDestroy logs the durations, and finish() tears down the float window, the global web
 * app wrapper and the episode state. isReconnecting links reconnect() to the progress dialog
 * helpers, so a success state shows only after a reconnect. onExit asks the goods list web page
 * before finishing.
 */
package com.vallenix.zebra.live.conan.sale

import android.app.Dialog
import android.content.Intent
import android.os.Message
import com.vallenix.zebra.live.carp.CarpLaserUtils
import com.vallenix.zebra.live.common.helper.StatusDialogHelper
import com.vallenix.zebra.live.common.util.TimeUtils
import com.vallenix.zebra.live.conan.LiveCommerceGlobal
import com.vallenix.zebra.live.conan.sale.adapt.SaleBaseAdapterActivity
import com.vallenix.zebra.live.conan.sale.webapp.ILiveWebAppWrapper
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppGlobal
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.GoodsListWebviewCaller
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.IFrogLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.ErrorCodeHelper
import com.vallenix.zebra.live.helper.SystemUIHelper
import com.vallenix.zebra.live.helper.lark.LiveLarkHelper
import com.vallenix.zebra.live.module.sale.float_.FloatWindowManager
import com.vallenix.zebra.live.room.RoomBundle
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.annotation.RoomInterface
import com.vallenix.zebra.live.room.annotation.RoomModule

abstract class ConanBaseSaleActivity : SaleBaseAdapterActivity(), RoomMessageHandler.IRoomMessageHandler {

    @RoomModule
    @RoomInterface
    lateinit var roomInterface: ConanSaleRoomInterface

    /**
     * Goes into every duration and display event. Nothing shown here sets it, so it stays 0 unless
     * changed elsewhere.
     */
    var episodeId = 0

    /**
     * Optional. While null, the display and duration events are skipped without error.
     */
    var logger: IFrogLogger? = null

    var statusDialogHelper = StatusDialogHelper(this)

    private var lastBackPressTime = 0L

    private var lastChatOpenTime = 0L
    private var roomStartTime = 0L

    internal abstract val moduleHolder: ConanBaseSaleModuleHolder

    private var errorDialog: Dialog? = null

    /**
     * Set by reconnect() and cleared by dismissProgressDialog(). It decides whether a success
     * state is shown before the dialog closes.
     */
    private var isReconnecting = false

    private var liveCLogger: ICLogger = LiveClogFactory.createBaseLog("ConanBaseSaleActivity")

    /**
     * Runs on every resume and every window focus change, so the immersive mode is set on the
     * decor view again each time.
     */
    private fun initSystemUI() {
        SystemUIHelper.setImmersiveMode(window.decorView)
    }

    override fun handleMessage(msg: Message) {

    }

    fun dismissProgressDialog() {
        isReconnecting = false
        statusDialogHelper.dismissProgressDialog()
    }

    /**
     * The success state shows only after reconnect() set the flag. It must come before
     * dismissProgressDialog(), because that call clears the flag.
     */
    fun dismissProgressDialogWinSuccess() {
        if (isReconnecting) {
            statusDialogHelper.showProgressDialogSuccess()
        }
        dismissProgressDialog()
    }

    /**
     * Logs the reason, then goes through the base finish(resultCode, intent), which sets the
     * result before finishing.
     */
    fun finish(reason: String?, resultCode: Int, intent: Intent?) {
        liveCLogger.i("exitRoom", "reason", reason)
        finish(resultCode, intent)
    }

    fun getBaseRoom(): ConanSaleRoom {
        return roomInterface.room
    }

    fun getRoomBundle(): RoomBundle {
        return roomInterface.roomBundle
    }

    open fun reconnect() {
        isReconnecting = true
    }

    /**
     * Only codes that ErrorCodeHelper classes as end of class reach endClass(). Any other code
     * does nothing here unless a subclass overrides this.
     */
    open fun showError(errorCode: Int, reason: Int) {
        if (ErrorCodeHelper.isEndClassCode(errorCode, reason)) {
            endClass()
        }
    }

    open fun endClass() {

    }

    /**
     * Skips silently when logger is null. The duration is counted from the given timestamp to the
     * time of the call, in seconds.
     */
    fun logDurationFromTime(event: String?, time: Long) {
        val logger = this.logger ?: return
        logger.extra_2("episodeId", episodeId)
            .extra_2("duration", TimeUtils.getDurationInSec(time))
            .logEvent(event)
    }

    /**
     * Replaces any dialog already shown with the new one. It always returns null, and the dialog
     * stays owned by statusDialogHelper.
     */
    fun showProgress(title: String?, message: String?): Dialog? {
        statusDialogHelper.dismissProgressDialog()
        statusDialogHelper.showProgress(title, message)
        return null
    }

    /**
     * The base class runs this only when its prerequisites are met, so both start times stay 0 if
     * the activity bails out early.
     */
    override fun onCustomCreate() {
        super.onCustomCreate()
        roomStartTime = System.currentTimeMillis()
        lastChatOpenTime = System.currentTimeMillis()
        logger?.let {
            it.extra_2("episodeId", episodeId).logEvent("display")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
        // Is 0 only when onCustomCreate never ran, so chatDuration is logged just for rooms that
        // were fully created.
        if (lastChatOpenTime != 0L) {
            logDurationFromTime("chatDuration", lastChatOpenTime)
        }
        logDurationFromTime("duration", roomStartTime)
    }

    abstract fun showExitConfirmDialog()

    fun onExit() {
        // The goods list web page gets the close event first; without one the activity finishes at once
        val liveWebAppWrapper: ILiveWebAppWrapper? = LiveWebAppGlobal.INSTANCE.liveWebAppWrapper
        val goodsListWebviewCaller: GoodsListWebviewCaller? = liveWebAppWrapper?.goodsListWebviewCaller
        if (goodsListWebviewCaller == null) {
            finish()
        }
        goodsListWebviewCaller?.closeButtonPressed(WEBAPP_CALLBACK_ALLOW_TIMEOUT) { finish() }
    }

    override fun onPause() {
        super.onPause()
        liveCLogger.w("onPause")
    }

    override fun onResume() {
        super.onResume()
        initSystemUI()
        liveCLogger.w("onResume")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        initSystemUI()
    }

    /**
     * super.finish() runs first. The shared web app wrapper is then cleared, so later onExit calls
     * find no goods list caller. The finish is reported as success or failure according to the
     * global errorNotOccurred flag.
     */
    override fun finish() {
        super.finish()
        FloatWindowManager.release()
        LiveWebAppGlobal.INSTANCE.liveWebAppWrapper = null
        LiveLarkHelper.onExitLiveEpisode(episodeId)
        CarpLaserUtils.INSTANCE.postSuccessOrFailure(
            "/liveCommerce/activity/finishWithoutError",
            LiveCommerceGlobal.INSTANCE.errorNotOccurred
        )
    }

    companion object {
        /**
         * Milliseconds given to the goods list page to answer the close event in onExit.
         */
        private const val WEBAPP_CALLBACK_ALLOW_TIMEOUT = 1000L

        const val ERROR_CODE_CLASS_END = 401
        const val ERROR_CODE_CLASS_AUTO_CLOSED = 409
        const val ERROR_CODE_NO_SPACE = 8000
        const val ERROR_CODE_NO_SPACE_REASON = 2
        const val ERROR_CODE_REASON_0 = 0
        const val ERROR_CODE_REASON_3 = 3
        const val ERROR_CODE_REASON_4 = 4
        const val ERROR_CODE_REASON_6 = 6
        const val ERROR_CODE_REASON_12 = 12
        const val ERROR_CODE_REASON_13 = 13
        const val ERROR_CODE_REASON_16 = 16
    }
}
