/*
 * Runs a live sales room screen: it builds the room interface from the launch extras, inflates one
 * view binding, and wires each presenter in ConanSaleLiveModuleHolder to its module view. Engine
 * and room events arrive as Messages in handleMessage, which logs them and then turns them into
 * dialogs, error display or finishing. Back presses pass through a chain: the web app first, then
 * registered listeners, then exit. Widgets in the top-right corner report their visibility to a
 * shared id set, and a ConstraintSet then stacks the visible ones under the close button. Room
 * entry registers the message handler, the network watcher and the login receiver, and onDestroy
 * releases them.
 */
package com.vallenix.zebra.live.conan.sale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.zebra.live.CommerceAndroid
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.commerce.databinding.MercActivitySaleLiveBinding
import com.vallenix.zebra.live.common.base.ActivityLifecycleHelper
import com.vallenix.zebra.live.common.helper.DialogHelper
import com.vallenix.zebra.live.conan.LiveCommerceGlobal
import com.vallenix.zebra.live.conan.sale.back.BackPressListener
import com.vallenix.zebra.live.conan.sale.initstate.LiveRoomInitStateFetcher
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppGlobal
import com.vallenix.zebra.live.frog.FrogLoggerFactory
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.ConnectingHelper
import com.vallenix.zebra.live.helper.LiveDataHolder
import com.vallenix.zebra.live.helper.LoginRunnableHelper
import com.vallenix.zebra.live.helper.NetworkChangeNotifyHelper
import com.vallenix.zebra.live.helper.UIHelper
import com.vallenix.zebra.live.helper.lark.LiveLarkHelper
import com.vallenix.zebra.live.module.sale.bulletscreen.BulletScreenModuleView
import com.vallenix.zebra.live.module.sale.chat.SaleLiveChatModuleView
import com.vallenix.zebra.live.module.sale.clearscreen.ClearScreenContract
import com.vallenix.zebra.live.module.sale.couponsticker.CouponStickerModuleView
import com.vallenix.zebra.live.module.sale.engineconnect.LiveMercConnectivityView
import com.vallenix.zebra.live.module.sale.engineconnect.LoginSuccessEvent
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger
import com.vallenix.zebra.live.module.sale.goodsshelf.GoodsShelfModuleView
import com.vallenix.zebra.live.module.sale.header.HeaderModuleView
import com.vallenix.zebra.live.module.sale.livetask.LiveTaskModuleView
import com.vallenix.zebra.live.module.sale.notification.NotificationModuleView
import com.vallenix.zebra.live.module.sale.teachervideo.SaleStreamerVideoModuleView
import com.vallenix.zebra.live.module.sale.treasure.board.TreasureBoardView
import com.vallenix.zebra.live.module.sale.treasure.box.TreasureBoxView
import com.vallenix.zebra.live.module.webkits.browser.LiveBrowserCall
import com.vallenix.zebra.live.room.RoomAction
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.annotation.EngineRoomModuleProcessor
import com.vallenix.zebra.live.room.annotation.RoomModuleHolder
import com.vallenix.zebra.live.util.FrogUtils
import com.vallenix.zebra.live.util.conanliveassert.ConanLiveAssert
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.config.ConfigServiceApi
import org.greenrobot.eventbus.EventBus
import unnamed.AppContextProvider
import unnamed.IntentFilterFactory
import unnamed.ReceiverRegistrar
import unnamed.ScreenUtils
import unnamed.StringResources11
import unnamed.ActivitySpeedTracker
import unnamed.ToastThrottler
import unnamed.ViewUtils2

/**
 * ARouter path used to open this screen by route instead of by class.
 */
@Route(path = "/sale/ConanSaleLiveActivity")
class ConanSaleLiveActivity : ConanBaseSaleActivity() {
    /**
     * Assigned in setupView; every method that reads views goes through it, so reading it before
     * setupView throws UninitializedPropertyAccessException.
     */
    private lateinit var mercActivitySaleLiveBinding: MercActivitySaleLiveBinding
    /**
     * Tagged logger that is also handed to the engine manager in onEnteredRoom.
     */
    private val liveCLogger: ICLogger = LiveClogFactory.createBaseLog("ConanSaleLiveActivity")
    /**
     * Created on first use in initNetworkChangeNotify and released in destroyNetworkChangeNotify
     * from onDestroy.
     */
    private var networkChangeNotifyHelper: NetworkChangeNotifyHelper? = null

    /**
     * Holds the streamer video view created while the teacher video presenter is attached in
     * setupModules; stays null if that presenter is absent.
     */
    private var teacherVideoModuleViewSale: SaleStreamerVideoModuleView? = null
    /**
     * Episode ids this instance has entered, kept without duplicates by onEnteringRoom.
     */
    private val startedEpisodeIds: MutableList<Int> = ArrayList()

    /**
     * True only between onResume and onPause.
     */
    private var isFront = false

    /**
     * Changed only through setHasEnteredRoom; finish reads it to decide whether to report leaving
     * the course.
     */
    private var hasEnteredRoom = false

    /**
     * setupModules calls EngineRoomModuleProcessor.process(this) on this annotated holder before
     * it reads any presenter, several of which it then dereferences with !!.
     */
    @RoomModuleHolder
    private val saleLiveModuleHolder: ConanSaleLiveModuleHolder = ConanSaleLiveModuleHolder()

    /**
     * Back handling chain in which the first handler that returns true consumes the press, and the
     * remaining handlers are not asked.
     */
    private val backPressController = object {
        val backPressListeners: MutableList<BackPressListener> = ArrayList()

        fun onBackPressed() {
            // A null web app wrapper counts as not handled, so control falls through to the
            // listeners.
            if (LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.onBackPress() ?: false) {
                // 点了某些webapp, 会覆盖掉系统的返回键功能, 点了back按钮后要走webapp专有的后退逻辑
                return
            }
            // Listeners are asked in the order they were added; the treasure board adds and
            // removes its close handler as it shows and hides.
            for (listener in backPressListeners) {
                if (listener.onBackPress()) {
                    return
                }
            }
            // Reached only when neither the web app nor any listener handled the press; it logs
            // and then exits through onExit.
            SaleEventFrogger.frogger?.closeWhenBackPress()
            SlsClog.logToConan("liveCommerce/exit/onBackPressed")
            onExit()
        }
    }

    /**
     * Container ids of right-side widgets whose business logic wants them shown. The return values
     * of add and remove tell whether a relayout is needed.
     */
    private val businessVisibleRightWidgetIds: MutableSet<Int> = LinkedHashSet()

    /**
     * Turns a login broadcast into a LoginSuccessEvent on the default EventBus. It is registered
     * in registerReceiver and unregistered in onDestroy.
     */
    private val loginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            EventBus.getDefault().post(LoginSuccessEvent())
        }
    }
    /**
     * Uses a translucent window format, stores this instance's identity string in LiveDataHolder,
     * and clears LiveCommerceGlobal before the new room is set up.
     */
    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        super.beforeSuperOnCreate(savedInstanceState)
        activity.window.setFormat(PixelFormat.TRANSLUCENT)

        // Activity does not override toString, so this is the class name plus hash, which is
        // unique per instance.
        activityString = toString()
        LiveDataHolder.activityString = activityString
        LiveCommerceGlobal.INSTANCE.reset()
    }
    /**
     * The comment below marks this as the earliest onCreate point. Returning false means the room
     * is not entered.
     */
    override fun meetPrerequisites(): Boolean {
        // EVENT. onCreate 在这里最早.
        roomInterface = ConanSaleRoomInterface(intent.extras)
        liveCLogger.i(
            "onCreate",
            "episodeId", roomInterface.roomBundle.episodeId,
            "activity", this
        )
        // A connection left over from an earlier room is logged; when checkToDestroy allows it,
        // one destroy attempt is made, and a second log is written if the connection survives it.
        if (ConnectingHelper.isConnecting()) {
            SlsClog.logToConan(
                "liveCommerce/Connecting/Error",
                Pair("episodeId", roomInterface.roomBundle.episodeId.toString())
            )
            if (ConnectingHelper.checkToDestroy) {
                ConnectingHelper.destroyEngineBeforeConnect()
                if (ConnectingHelper.isConnecting()) {
                    SlsClog.logToConan(
                        "liveCommerce/Connecting/RetryDestroyFail",
                        Pair("episodeId", roomInterface.roomBundle.episodeId.toString())
                    )
                }
            }
        }
        // The && chain short-circuits: an invalid room skips super.meetPrerequisites. isConnecting
        // is checked again here, so a successful destroy above lets entry go ahead.
        return roomInterface.valid() && super.meetPrerequisites() && !ConnectingHelper.isConnecting()
    }

    override fun onResume() {
        super.onResume()
        isFront = true
        // Ends the timing that onCreate starts with markStart.
        ActivitySpeedTracker.reportEnd(this)
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }


    override fun reconnect() {
        super.reconnect()

        // The shared reconnect work in the base class runs first, then the steps specific to this
        // screen.
        doReconnect()
    }

    /**
     * 进行重连
     */
    private fun doReconnect() {
        // Sends a "local:reset" browser call for this episode, ignoring its load result, and then
        // re-initialises the engine manager.
        val eventBus = EventBus.getDefault()
        eventBus.post(object : LiveBrowserCall(
            episodeId,
            "local:reset"
        ) {
            override fun onLoadFinish(success: Boolean) {}
        })
        // !! throws if the holder has no engine manager.
        saleLiveModuleHolder.liveEngineManager!!.reInit()
    }

    /**
     * Order matters: the annotated holder is processed first, then onEnteredRoom uses its engine
     * manager, then the base setup runs, and only then are views attached to presenters.
     */
    override fun setupModules() {
        EngineRoomModuleProcessor.INSTANCE.process(this)
        onEnteredRoom()
        super.setupModules()
        // 初始化直播-网络状态
        val ccs = saleLiveModuleHolder.liveMercConnectivityPresenter!!
        // Needs liveChatPresenter to be non-null already, because its connectChat is passed in
        // before the chat block below initialises that presenter.
        ccs.init(saleLiveModuleHolder.liveEngineManager, saleLiveModuleHolder.liveChatPresenter!!.connectChat)
        // Connectivity status is drawn over the whole root view.
        ccs.attach(LiveMercConnectivityView(mercActivitySaleLiveBinding.root))

        saleLiveModuleHolder.headerPresenter?.attach(
            HeaderModuleView(
                mercActivitySaleLiveBinding.header,
                layoutInflater
            )
        )
        // Attached only when the holder has a notification presenter; the view also gets the
        // presenter so it can call back into it.
        saleLiveModuleHolder.notificationPresenter?.let { notificationPresenter ->
            val nmv = NotificationModuleView(
                mercActivitySaleLiveBinding.notificationContainer,
                notificationPresenter
            )
            notificationPresenter.attach(nmv)
        }
        // =================== 初始化带货(teacherVideo) 相关起始 ===================
        saleLiveModuleHolder.saleLiveTeacherVideoPresenter?.let { teacherVideoPresenter ->
            teacherVideoPresenter.init(
                this,
                saleLiveModuleHolder.liveMercConnectivityPresenter?.globalStatusDialogController
            )
            // 初始化teacherVideoContainer的相关信息
            teacherVideoPresenter.attach(
                SaleStreamerVideoModuleView(
                    mercActivitySaleLiveBinding.streamerVideo,
                    layoutInflater,
                    teacherVideoPresenter
                ).also { teacherVideoModuleViewSale = it }
            )
        }

        // =================== 初始化聊天相关起始 ===================
        // 这里初始化直播间的聊天系统
        saleLiveModuleHolder.liveChatPresenter!!.init(
            loaderManager
        )
        // The chat view gets both the chat zone and the swipe-refresh container, using the
        // presenter initialised with the loader manager just above.
        val chatModuleViewSale = SaleLiveChatModuleView(
            this,
            mercActivitySaleLiveBinding.chatZone,
            mercActivitySaleLiveBinding.mercSwipeRefresh,
            saleLiveModuleHolder.liveChatPresenter
        )
        // Uses the logger field that onEnteringRoom assigns.
        chatModuleViewSale.setFrogLogger(logger)
        // !! throws if the holder has no chat presenter.
        saleLiveModuleHolder.liveChatPresenter!!.attach(chatModuleViewSale)
        // =================== 初始化聊天相关结束 ===================

        saleLiveModuleHolder.liveChatPresenter!!.connectChat.updateKeyboardStatus()

        // 直接在activity中初始化webviewShelf
        saleLiveModuleHolder.shelfPresenter?.initWithContext(
            this,
            mercActivitySaleLiveBinding.webviewFrame
        )
        // Shelf views are attached only when a shelf presenter exists; the web view frame is set
        // up just before, through initWithContext.
        saleLiveModuleHolder.shelfPresenter?.let { shelfPresenter ->
            shelfPresenter.attach(
                GoodsShelfModuleView(
                    mercActivitySaleLiveBinding.goodsShelf,
                    shelfPresenter
                )
            )
        }
        // The box view reports its visibility against its container id, which feeds the
        // right-widget stacking.
        saleLiveModuleHolder.treasureBoxPresenter?.let { treasureBoxPresenter ->
            treasureBoxPresenter.attach(
                TreasureBoxView(
                    mercActivitySaleLiveBinding.treasureBoxContainer,
                    treasureBoxPresenter,
                    { isVisible: Boolean ->
                        setRightWidgetBusinessVisible(
                            mercActivitySaleLiveBinding.treasureBoxContainer.id,
                            isVisible
                        )
                    })
            )
        }
        // While the board is shown, close becomes INVISIBLE rather than GONE, so it keeps its
        // place as the anchor for the right widgets; more is fully GONE.
        saleLiveModuleHolder.treasureBoardPresenter?.let { treasureBoardPresenter ->
            treasureBoardPresenter.attach(
                TreasureBoardView(
                    mercActivitySaleLiveBinding.treasureBoardContainer,
                    treasureBoardPresenter
                ) { isVisible: Boolean ->
                    mercActivitySaleLiveBinding.close.visibility =
                        if (isVisible) View.INVISIBLE else View.VISIBLE
                    mercActivitySaleLiveBinding.more.visibility =
                        if (isVisible) View.GONE else View.VISIBLE
                    if (isVisible) {
                        // Puts the board's close handler into the back chain, so back closes the
                        // board before it can exit the room.
                        backPressController.backPressListeners.add(treasureBoardPresenter.onBackPressCloseBoard)
                        // 若是treasureBoardContainer在close，more等按钮上面的话，要撤销它们上面的elevation，以免被挡住，影响点击
                        updateViewAboveTreasureBoardElevation(mercActivitySaleLiveBinding.treasureBoardContainer.elevation)
                    } else {
                        // Takes the handler out of the back chain when the board hides, so back
                        // presses go on to the next handler.
                        backPressController.backPressListeners.remove(treasureBoardPresenter.onBackPressCloseBoard)
                        // Zero gives the views above the board their normal stacking again.
                        updateViewAboveTreasureBoardElevation(0F)
                    }
                }
            )
        }

        // 初始化弹幕模块
        val bulletScreenModuleView = BulletScreenModuleView(
            mercActivitySaleLiveBinding.showBulletScreenContainer,
            saleLiveModuleHolder.bulletScreenPresenter
        )
        // The view is built even when the presenter is null, but it is attached only when a
        // presenter exists.
        saleLiveModuleHolder.bulletScreenPresenter?.attach(bulletScreenModuleView)


        // 直接在activity中初始化点击清屏模块
        saleLiveModuleHolder.clearScreenPresenter.attach(object : ClearScreenContract.IView {})
        // 清屏点击区域(点击区域会全屏的透明view, 占领了其他view的点击事件, 所以需要单独处理)
        mercActivitySaleLiveBinding.clearScreenClickResponder.setOnClickListener(
            saleLiveModuleHolder.clearScreenPresenter.onClickClearScreenListener
        )
        // 控制`哪些`view在lockScreen的时候要被隐藏, 哪些不应该.
        val viewsUnderClearScreenControl = listOf(
            mercActivitySaleLiveBinding.header, mercActivitySaleLiveBinding.notificationContainer,
            mercActivitySaleLiveBinding.showBulletScreenContainer, mercActivitySaleLiveBinding.chatZone, mercActivitySaleLiveBinding.mercSwipeRefresh, mercActivitySaleLiveBinding.goodsShelf,
            mercActivitySaleLiveBinding.liveTask, mercActivitySaleLiveBinding.couponSticker, mercActivitySaleLiveBinding.treasureBoxContainer,
            mercActivitySaleLiveBinding.treasureBoardContainer
        )
        // The listed views are the ones the clear-screen presenter hides and restores; the close
        // and more buttons are not in the list.
        saleLiveModuleHolder.clearScreenPresenter.setViewsUnderControl(
            viewsUnderClearScreenControl
        )

        // Server messages are routed to the notification and shelf presenters, each only if it
        // exists, and only if a dispatch presenter exists.
        saleLiveModuleHolder.serverMsgDispatchPresenter?.let { serverMsgDispatchPresenter ->
            saleLiveModuleHolder.notificationPresenter?.let {
                serverMsgDispatchPresenter.addReceiver(it)
            }
            saleLiveModuleHolder.shelfPresenter?.let {
                serverMsgDispatchPresenter.addReceiver(it)
            }
        }
        // Gives the web view presenter a direct reference to this activity.
        saleLiveModuleHolder.commerceWebviewPresenter.saleLiveActivity = this

        saleLiveModuleHolder.liveTaskPresenter.init(this@ConanSaleLiveActivity)
        // The live task view reports visibility under its container id, which drives the same
        // right-widget stacking as the treasure box.
        saleLiveModuleHolder.liveTaskPresenter.attach(
            LiveTaskModuleView(
                mercActivitySaleLiveBinding.liveTask,
                saleLiveModuleHolder.liveTaskPresenter,
                { isVisible: Boolean ->
                    setRightWidgetBusinessVisible(mercActivitySaleLiveBinding.liveTask.id, isVisible)
                })
        )

        // The coupon sticker is attached only in the internal environment. Elsewhere its id never
        // enters businessVisibleRightWidgetIds, so it is never part of the visible stack.
        if (ProductConfigManager.isInternalEnv()) {
            saleLiveModuleHolder.couponStickerPresenter.attach(
                CouponStickerModuleView(
                    mercActivitySaleLiveBinding.couponSticker,
                    saleLiveModuleHolder.couponStickerPresenter,
                    { isVisible: Boolean ->
                        setRightWidgetBusinessVisible(
                            mercActivitySaleLiveBinding.couponSticker.id,
                            isVisible
                        )
                    }
                )
            )
        }
        // First layout pass before any widget reports visibility: every right widget is placed
        // under close with the top margin.
        updateRightWidgetConstraints()
    }

    /**
     * The room's initial state is fetched only after all modules are set up, with the episode id
     * widened to Long.
     */
    override fun afterSetupModules() {
        super.afterSetupModules()
        // 拉取直播间初始化状态
        LiveRoomInitStateFetcher.fetchRoomInitState(getRoomBundle().episodeId.toLong())
    }

    /**
     * Id of the frame that hosts the live web app; it is valid only after setupView has inflated
     * the binding.
     */
    override val webAppFrameId: Int get() {
            return mercActivitySaleLiveBinding.webviewFrame.id
    }

    /**
     * The set of APIs matches the widgets attached in setupModules: the live task always, and the
     * coupon sticker only in the internal environment.
     */
    override fun initLiveWebApp() {
        super.initLiveWebApp()

        val liveTaskApis = mutableListOf(saleLiveModuleHolder.liveTaskPresenter.api)
        if (ProductConfigManager.isInternalEnv()) {
            liveTaskApis.add(saleLiveModuleHolder.couponStickerPresenter.api)
        }
        getLiveWebAppStack().goodsListFragment.registerExtInfoWebAppApis(liveTaskApis)
    }

    /**
     * Closes the progress dialog through the success path and logs the connection.
     */
    private fun onEngineConnected() {
        dismissProgressDialogWinSuccess()
        liveCLogger.i("connect", "onConnected")
    }

    /**
     * Error order: close the progress dialog, show the error codes, then stop the engine control.
     */
    private fun onEngineError(arg1: Int, arg2: Int) {
        dismissProgressDialog()
        showError(arg1, arg2)
        stopLiveEngineCtrl()
    }

    /**
     * Only delegates to the base, so this is the point to customise error display for this screen.
     */
    override fun showError(arg1: Int, arg2: Int) {
        super.showError(arg1, arg2)
    }

    /**
     * The binding becomes the content view before super.setupView. The more button shows unless
     * the config switch "live.commerce.more.entry.enable" is off, and it defaults to on.
     */
    override fun setupView() {
        mercActivitySaleLiveBinding = MercActivitySaleLiveBinding.inflate(layoutInflater)
        setContentView(mercActivitySaleLiveBinding.root)
        modifyUIIfIsHD()
        mercActivitySaleLiveBinding.close.setOnClickListener { onCloseClicked() }
        mercActivitySaleLiveBinding.more.visibility =
            if (ConfigServiceApi.getSwitchManager().isSwitchOn("live.commerce.more.entry.enable", true)) View.VISIBLE else View.GONE
        mercActivitySaleLiveBinding.more.setOnClickListener { onMoreClicked(it) }
        super.setupView()
    }

    /**
     * Lets the base class work with this screen's module holder.
     */
    internal override val moduleHolder: ConanBaseSaleModuleHolder
        get() = saleLiveModuleHolder

    override fun onStart() {
        super.onStart()
        // Tells LoginRunnableHelper that the activity has started.
        LoginRunnableHelper.INSTANCE.notifyActivityOnStart()
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Room entry work runs before the base class's custom creation step.
     */
    override fun onCustomCreate() {
        onEnteringRoom()
        super.onCustomCreate()
    }

    /**
     * Every message is logged with what, arg1 and arg2 when a logger exists. Unknown what values
     * are ignored.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (logger != null) {
            logger!!.logEvent(msg.what.toString(), msg.arg1.toString(), msg.arg2.toString())
        }
        when (msg.what) {
            RoomMessageHandler.MSG_ENGINE_ON_CONNECTED -> onEngineConnected()
            RoomMessageHandler.MSG_ENGINE_ON_ERROR -> onEngineError(msg.arg1, msg.arg2)
            RoomMessageHandler.MSG_FINISH_ROOM -> finish()
            RoomMessageHandler.MSG_SHOW_ERROR -> showError(msg.arg1, msg.arg2)
            RoomMessageHandler.MSG_DISMISS_PROGRESS_DIALOG -> dismissProgressDialog()
            // Finishes with a reason tag instead of calling the plain finish().
            RoomMessageHandler.MSG_CLICK_BACK_ROOM -> finish("backPressedWhenEnterRoom", 0, null)
            else -> {
            }
        }
    }

    /**
     * Marks the room as entered, records the episode, registers it with LiveLarkHelper, creates
     * the frog logger, and registers this as the message handler, network watcher and login
     * receiver.
     */
    private fun onEnteringRoom() {
        setHasEnteredRoom(true)
        episodeId = roomInterface.roomBundle.episodeId
        // Prevents duplicate entries when the same episode is entered again.
        if (!startedEpisodeIds.contains(episodeId)) {
            startedEpisodeIds.add(episodeId)
        }
        // EVENT ↓. 主要是初始化一些相关操作. 注册该activity相关必要接口.
        LiveLarkHelper.onEnterLiveEpisode(episodeId)
        logger = FrogLoggerFactory.createInstance("lessonLive")
        // iii. 初始化接受消息
        roomInterface.roomMessageHandler.registerMessageHandler(this)

        initNetworkChangeNotify()
        registerReceiver()
    }

    private fun registerReceiver() {
        // Filter built from "login_success", which loginReceiver listens on.
        val loginSuccessFilter = IntentFilterFactory.createIntentFilter("login_success")
        ReceiverRegistrar.register(this, loginReceiver, loginSuccessFilter)
    }

    /**
     * !! throws if the annotated holder has no engine manager; it is called from setupModules
     * right after the holder is processed.
     */
    private fun onEnteredRoom() {
        val engineCtrl = saleLiveModuleHolder.liveEngineManager!!
        engineCtrl.setLiveLogger(liveCLogger)
        liveCLogger.i("enterRoom")

        // EVENT. 上报frog进入房间
        SaleEventFrogger.frogger?.enter()
    }

    /**
     * The engine is released before super.onDestroy; the network watcher and login receiver are
     * released after it, and an exit event is logged with the episode id.
     */
    override fun onDestroy() {
        liveCLogger.i("onDestroy", "episodeId", episodeId, "activity", this)
        saleLiveModuleHolder.liveEngineManager?.releaseEngineCtrl()
        super.onDestroy()
        ActivityLifecycleHelper.onDestroy(this)
        destroyNetworkChangeNotify()
        unRegisterReceiver()
        if (logger != null) {
            logger!!.extra_2("episodeId", episodeId)
                .logEvent("exit")
        }
    }

    /**
     * super is never called, so the system's default finish only happens through the chain's
     * onExit.
     */
    override fun onBackPressed() {
        backPressController.onBackPressed()
    }

    override fun showExitConfirmDialog() {
        // The dialog cannot be cancelled by tapping outside it. Cancel only dismisses and logs;
        // confirm dismisses, finishes with reason "backPressed", and logs.
        DialogHelper.createConfirmDialogBuilder(this)
            .setCancelable(false)
            .setDescription(StringResources11.getString(R.string.merc_exit_dialog_desc_oral))
            .setNegativeAction({ dialog: DialogInterface ->
                dialog.dismiss()
                FrogUtils.sendFrog(
                    "/click/MathParentClassTime/returnHintWindow/cancelButton",
                    episodeId,
                    0
                )
            }, StringResources11.getString(R.string.merc_cancel))
            .setPositiveAction({ dialog: DialogInterface ->
                dialog.dismiss()
                finish("backPressed", 0, null)
                FrogUtils.sendFrog(
                    "/click/MathParentClassTime/returnHintWindow/exitButton",
                    episodeId,
                    0
                )
            }, StringResources11.getString(R.string.merc_confirm))
            .buildAndShow()
    }


    override fun endClass() {
        // activity?.isFinishing == false is false for a null activity too, so the end-class action
        // is posted only for a live, non-finishing activity.
        if (activity?.isFinishing == false) {
            RoomAction.create()
                .action(RoomAction.ROOM_ACTION_LARGE_END_CLASS)
                .post()
        }

    }


    /**
     * Same exit path as an unhandled back press, but logged as a close click.
     */
    private fun onCloseClicked() {
        SaleEventFrogger.frogger?.closeWhenClickX()
        SlsClog.logToConan("liveCommerce/exit/close")
        this.onExit()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The room message handler gets the result before the base class handles it.
        roomInterface.roomMessageHandler.sendActivityResult(
            requestCode,
            resultCode,
            data
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onMoreClicked(view: View) {
        // A logged-in user gets the popup menu; otherwise the login screen opens, if a commerce
        // support is present.
        if (LiveAndroid.getSupports().getCurrentUser() != null) {
            UIHelper.INSTANCE.showPopupWindow(this, view)
        } else {
            CommerceAndroid.getCommerceSupport()?.toLoginActivity(activity)
        }
    }

    override fun finish() {
        super.finish()
        // The leave event is reported only after room entry, so a room that failed its
        // prerequisites reports nothing.
        if (hasEnteredRoom) SaleEventFrogger.frogger?.courseLiveLeaveout()
    }

    /**
     * 初始化网络监听
     */
    private fun initNetworkChangeNotify() {
        // The helper is created once and reused when room entry happens again.
        if (activity != null && networkChangeNotifyHelper == null) {
            networkChangeNotifyHelper =
                NetworkChangeNotifyHelper(activity, object : NetworkChangeNotifyHelper.NetworkActionListener() {
                    override fun onNotUseMobileNetwork() {
                        ToastThrottler.showToastOnce(
                            AppContextProvider.context,
                            "你正在使用非wifi网络观看直播"
                        )
                    }
                })
        }
        // Runs on every call, including when the helper already existed.
        networkChangeNotifyHelper!!.initNetworkReceiver(true)
    }

    fun destroyNetworkChangeNotify() {
        // Safe to call when no helper was ever created.
        if (networkChangeNotifyHelper != null) {
            networkChangeNotifyHelper!!.destroyNetworkReceiver()
        }
    }

    private fun setHasEnteredRoom(entered: Boolean) {
        // The condition holds only for the first change from false to true, so the assertion
        // passes only on that change.
        ConanLiveAssert.assert(
            !hasEnteredRoom && entered,
            "hasEnteredRoom changed from $hasEnteredRoom to $entered in ConanSaleLiveActivity!"
        )
        hasEnteredRoom = entered
    }

    /**
     * Relayout happens only when the set actually changes. For example, the box reporting true
     * twice adds its id once, and the second call leaves the layout alone.
     */
    private fun setRightWidgetBusinessVisible(widgetContainerId: Int, isVisible: Boolean) {
        var layoutChanged = false
        if (isVisible) {
            layoutChanged = businessVisibleRightWidgetIds.add(widgetContainerId)
        } else {
            layoutChanged = businessVisibleRightWidgetIds.remove(widgetContainerId)
        }
        if (layoutChanged) {
            updateRightWidgetConstraints()
        }
    }

    private fun unRegisterReceiver() {
        try {
            // Any exception, such as unregistering a receiver that was never registered, is
            // printed and swallowed so the rest of onDestroy keeps running.
            unregisterReceiver(loginReceiver)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * 更新右上角的ui控件的约束, 这些UI会根据业务visible的需求出现和消失
     * 注意: 我们不用设置和[mercActivitySaleLiveBinding.close]的左对齐约束了, 因为xml中已经固定了它和[mercActivitySaleLiveBinding.more]的左对齐
     */
    private fun updateRightWidgetConstraints() {
        // Fixed top-to-bottom order of the right widgets: treasure box, live task, then coupon
        // sticker.
        val allRightWidgetsInASC = kotlin.arrayOf<FrameLayout>(
            mercActivitySaleLiveBinding.treasureBoxContainer,
            mercActivitySaleLiveBinding.liveTask,
            mercActivitySaleLiveBinding.couponSticker
        ).toList()
        // filter keeps that order, so the visible widgets stack in the same sequence.
        val businessVisibleWidgets = allRightWidgetsInASC.filter {
            businessVisibleRightWidgetIds.contains(it.id)
        }

        val constraintSet = ConstraintSet()
        // Starts from the container's current constraints, so only the TOP links changed below
        // differ.
        constraintSet.clone(mercActivitySaleLiveBinding.container)

        // Every widget, hidden ones included, is first reset to close's bottom plus 25dp, so a
        // hidden widget still has a defined anchor.
        allRightWidgetsInASC.forEach {
            constraintSet.clear(it.id, ConstraintSet.TOP)
            constraintSet.connect(
                it.id,
                ConstraintSet.TOP,
                mercActivitySaleLiveBinding.close.id,
                ConstraintSet.BOTTOM,
                ViewUtils2.dpToPx(RIGHT_WIDGET_TOP_MARGIN_DP)
            )
        }

        // Visible widgets then form a chain. For example, with live task and coupon visible, live
        // task sits 25dp under close and coupon 8dp under live task.
        var previousWidget: FrameLayout? = null
        businessVisibleWidgets.forEachIndexed { index, it ->
            val constraintToId =
                if (previousWidget != null) previousWidget!!.id else mercActivitySaleLiveBinding.close.id
            // Index 0 is also the case where previousWidget is null, so the first visible widget
            // always gets close and the 25dp margin.
            val marginDp = if (index == 0) RIGHT_WIDGET_TOP_MARGIN_DP else RIGHT_WIDGET_VERTICAL_GAP_DP
            constraintSet.connect(
                it.id,
                ConstraintSet.TOP,
                constraintToId,
                ConstraintSet.BOTTOM,
                ViewUtils2.dpToPx(marginDp)
            )
            previousWidget = it
        }

        // The new constraints take effect only when applied to the container.
        constraintSet.applyTo(mercActivitySaleLiveBinding.container)
    }

    /**
     * 给层级在treasureBoardContainer之上的视图设置elevation
     */
    private fun updateViewAboveTreasureBoardElevation(elevation: Float) {
        // Children are walked from the last added, which is drawn on top, downward. Each view
        // above the board gets the given elevation, and the walk stops at the board.
        for (view in mercActivitySaleLiveBinding.container.children.toList().asReversed()) {
            if (view == mercActivitySaleLiveBinding.treasureBoardContainer) {
                return
            } else {
                view.elevation = elevation
            }
        }
    }

    fun stopLiveEngineCtrl() {
        saleLiveModuleHolder.liveEngineManager?.stopLiveEngineCtrl()
    }

    /**
     * On special devices the container width is set to widthOfLiveSaleActivity instead of filling
     * the screen.
     */
    private fun modifyUIIfIsHD() {
        // 如果是高清机型, 不铺满全屏.
        if (ProductConfigManager.isSpecialDevice()) {
            val sheetLayoutParams = mercActivitySaleLiveBinding.container.layoutParams
            sheetLayoutParams.width = widthOfLiveSaleActivity
            mercActivitySaleLiveBinding.container.layoutParams = sheetLayoutParams
        }
    }

    /**
     * Returns 0 because setupView sets the content from the view binding.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Timing starts before super.onCreate and is reported when onResume runs.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        // 右上角控件相关
        private const val RIGHT_WIDGET_TOP_MARGIN_DP = 25
        /**
         * Space in dp between consecutive visible right widgets.
         */
        private const val RIGHT_WIDGET_VERTICAL_GAP_DP = 8

        /**
         * On special devices this is half the screen height, for example 2000 px tall gives 1000;
         * on other devices it is the full screen width.
         */
        val widthOfLiveSaleActivity: Int
            get() {
                return if (ProductConfigManager.isSpecialDevice()) ScreenUtils.getScreenHeight() / 2 else ScreenUtils.getScreenWidth()
            }
    }
}
