/*
 * Base presenter for the sale room's streamer video. It creates the renderer on attach and, when
 * the engine controller is ready, builds a keyframe observer, a connector and a user-data handler
 * that depend on the sale mode. A single VideoStatusChanger moves the view through the loading,
 * playing, counting-down, failed and ended states, driven by engine callbacks and EventBus events.
 * Calls must follow this order: init, then attach, then onEngineCtrlReady. The end-class room
 * action tears down most of the components, so later callbacks do nothing.
 */
package com.vallenix.zebra.live.module.sale.teachervideo

import android.content.Context
import android.util.Log
import com.vallenix.engine.sdk.api.VideoRenderConfig
import com.vallenix.engine.sdk.api.VideoRenderViewFactory
import com.vallenix.zebra.live.common.data.course.SaleEpisode
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.engine.ILiveEngineCtrl
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.ErrorCodeHelper
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.module.sale.engineconnect.DataGotEvent
import com.vallenix.zebra.live.module.sale.engineconnect.EngineTimeEvent
import com.vallenix.zebra.live.module.sale.engineconnect.IGlobalStatusDialogController
import com.vallenix.zebra.live.module.sale.engineconnect.StopEngineEvent
import com.vallenix.zebra.live.module.sale.float_.FloatWindowManager
import com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents.DownCounter
import com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents.KeyFrameReceivingStatusObserver
import com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents.StreamerVideoUserDataHandler
import com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents.SubscribeLogic
import com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents.TvStreamerVideoUserDataHandler
import com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents.TvVideoConnector
import com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents.VideoConnector
import com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents.VideoStatusChanger
import com.vallenix.zebra.live.room.RoomAction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.webrtc.TextureViewRenderer

abstract class SaleBaseStreamerVideoPresenter : BaseP<SaleStreamerVideoContract.IView>(), SaleStreamerVideoContract.IPresenter,
    CornerStoneContract.IUserDataHandler {

    private val videoCLogger = LiveClogFactory.createBaseLog("StreamerVideoPresenter")

    private lateinit var context: Context
    var textureViewRenderer: TextureViewRenderer? = null
    private var globalStatusDialogController: IGlobalStatusDialogController? = null
    private var videoConnector: VideoConnector? = null

    private var realUserDataHandler: StreamerVideoUserDataHandler? = null

    private var downCounter: DownCounter? = null
    private var subscribeLogic: SubscribeLogic? = null

    /**
     * The setter hands the same instance to the counter, the handler and the subscribe logic;
     * assigning null also clears it in whichever of them still exist.
     */
    var videoStatusChanger: VideoStatusChanger? = null
        set(value) {
            field = value
            downCounter?.videoStatusChanger = value
            realUserDataHandler?.setVideoStatusChanger(value)
            subscribeLogic?.videoStatusChanger = value
        }
    var keyFrameReceivingStatusObserver: KeyFrameReceivingStatusObserver? = null

    init {
        // The dialog controller is still null at construction; init passes the real one on later
        // through setGlobalStatusDialogController.
        videoStatusChanger = VideoStatusChanger(globalStatusDialogController, videoCLogger, v)
        downCounter = DownCounter(videoStatusChanger!!)
    }

    /**
     * Must run before attach, which reads the lateinit context; otherwise the access throws
     * UninitializedPropertyAccessException.
     */
    fun init(context: Context, controller: IGlobalStatusDialogController?) {
        this.context = context
        setGlobalStatusDialogController(controller)
    }


    fun initFloatWindowVideoView() {
        FloatWindowManager.setVideoView(textureViewRenderer)
    }

    /**
     * Keeps the handler's connector the same as this one; detach passes null to both.
     */
    private fun setVideoConnector(videoConnector: VideoConnector?) {
        this.videoConnector = videoConnector
        realUserDataHandler?.setVideoConnector(videoConnector)
    }

    private fun setGlobalStatusDialogController(globalStatusDialogController: IGlobalStatusDialogController?) {
        this.globalStatusDialogController = globalStatusDialogController
        videoStatusChanger?.setGlobalStatusDialogController(globalStatusDialogController)
    }

    /**
     * 根据售卖模式创建关键帧观察者、视频连接器和用户数据处理器
     * @param engineCtrl 引擎控制器
     */
    fun onEngineCtrlReady(engineCtrl: ILiveEngineCtrl) {
        // The cast throws if the episode is not a SaleEpisode. Mode 0 uses the plain connector and
        // handler, and every other mode uses the Tv variants.
        var saleEpisode = roomInterface.roomBundle.episode as SaleEpisode
        when (saleEpisode.getSaleMode()) {
            0 -> {
                // In mode 0 the observer's callback moves the status to loading; in other modes it
                // only logs.
                keyFrameReceivingStatusObserver = KeyFrameReceivingStatusObserver(Runnable {
                    videoStatusChanger?.toLoading()
                })
            }
            else -> {
                keyFrameReceivingStatusObserver = KeyFrameReceivingStatusObserver(Runnable {
                    Log.d("StreamerVideoPresenter", "buffering")
                })
            }
        }
        if (saleEpisode.getSaleMode() == 0) {
            setVideoConnector(
                VideoConnector(
                    engineCtrl,
                    roomInterface.roomBundle,
                    textureViewRenderer!!
                )
            )
        } else {
            setVideoConnector(
                TvVideoConnector(
                    engineCtrl,
                    roomInterface.roomBundle,
                    textureViewRenderer!!, roomInterface.roomExtra
                )
            )
        }
        // Built after setVideoConnector, so the handler takes the new connector from the field; on
        // the first call that setter had no handler to update.
        realUserDataHandler =

            if (saleEpisode.getSaleMode() == 0) {
                keyFrameReceivingStatusObserver?.let {
                    StreamerVideoUserDataHandler(
                        videoStatusChanger,
                        it,
                        videoConnector
                    )
                }
            } else {
                keyFrameReceivingStatusObserver?.let {
                    TvStreamerVideoUserDataHandler(
                        videoStatusChanger,
                        it,
                        videoConnector
                    )
                }
            }

    }

    override fun cancelSubscribe() {
        subscribeLogic?.cancelSubscribe()
    }

    override fun confirmSubscribe() {
        subscribeLogic?.confirmSubscribe()
    }

    fun onPrepared() {
        keyFrameReceivingStatusObserver?.markPrepared()
    }

    fun onBufferingBegin(bufferingIndex: Int) {
        videoStatusChanger?.toLoading()
    }

    fun onBufferingEnd() {
        videoStatusChanger?.toPlaying()
    }

    //观察者已就绪时才切换为播放状态
    fun onVideoKeyframeReceived(frameTime: Long) {
        // Needs both flags: prepared is set by onPrepared, and shouldReceive is managed by the
        // observer itself. markReceived follows toPlaying, so the switch happens once for each
        // receive cycle.
        if (keyFrameReceivingStatusObserver?.shouldReceive == true &&
            keyFrameReceivingStatusObserver?.prepared == true) {
            videoStatusChanger?.toPlaying()
            keyFrameReceivingStatusObserver?.markReceived()
        }
    }

    //只处理当前老师及连接类型对应的关键帧
    fun onVideoKeyframeReceived(teacherId: Int, connectorType: Int) {
        // Ignores keyframes from another teacher or connector type; unlike the frameTime overload,
        // this one does not need prepared.
        if (videoConnector?.roomBundle?.teacherId == teacherId && videoConnector?.type == connectorType) {
            if (keyFrameReceivingStatusObserver?.shouldReceive == true) {
                videoStatusChanger?.toPlaying()
                keyFrameReceivingStatusObserver?.markReceived()
            }
        }
    }

    fun onConnected() {
    }

    fun onError(errorCode: Int, reason: Int) {
        videoCLogger.e(
            "onError",
            "errorCode",
            errorCode,
            "reason",
            reason)

        // Any error stops the handler from connecting. End-class codes skip the failed state and
        // leave the status as it is.
        realUserDataHandler?.setAllowedToConnect(false)

        if (!ErrorCodeHelper.isEndClassCode(errorCode, reason)) {
            videoStatusChanger?.toFailed(errorCode, reason)
            return
        }

    }

    override fun attach(view: SaleStreamerVideoContract.IView) {
        super.attach(view)
        // A new rectangle renderer is created on every attach, and the one from before is
        // replaced.
        textureViewRenderer = VideoRenderViewFactory.CreateRenderer(
            context,
            VideoRenderConfig.Build().createRectangleRenderer()) as TextureViewRenderer
        this.v.setInnerVideoView(textureViewRenderer!!)
        videoStatusChanger?.setV(view)
        videoStatusChanger?.toLoading()
        initFloatWindowVideoView()
        // Registered last, after the view and renderer are ready, because the event handlers use
        // v; detach unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun detach() {
        super.detach()
        setVideoConnector(null)
        EventBus.getDefault().unregister(this)
    }

    override fun onUserData(ud: IUserData?) {
        realUserDataHandler?.onUserData(ud)
    }

    override fun getViewClass(): Class<SaleStreamerVideoContract.IView> {
        return SaleStreamerVideoContract.IView::class.java
    }

    @Subscribe
    fun onEvent(event: DataGotEvent) {
        // A null episode or a null background URL returns early, so no SubscribeLogic is created
        // and subscribe calls do nothing.
        val episode = roomInterface.roomBundle.episode ?: return
        val saleEpisode = episode as SaleEpisode
        val backgroundUrl = saleEpisode.sellBackgroundUrl ?: return
        v.updateBgImageWithUrl(backgroundUrl)
        subscribeLogic = SubscribeLogic(episode.id, videoStatusChanger)
    }

    @Subscribe
    fun onEvent(leftTime: EngineTimeEvent) {
        // The counter exists until class starts, so this switches to counting down unless class
        // has already started and subscribe logic is also absent.
        downCounter?.startCountDownFrom(leftTime.waitingTimeInMs)
        subscribeLogic?.initSubscribeStatus()
        if (downCounter != null || subscribeLogic != null) {
            videoStatusChanger?.toCountingDown()
        }
    }

    @Subscribe
    fun onEvent(stopEngineEvent: StopEngineEvent) {
        realUserDataHandler?.setAllowedToConnect(false)
    }

    @Subscribe
    open fun onEvent(action: RoomAction?) {
        if (action == null) {
            return
        }
        when (action.action) {
            // Class start drops the countdown and the subscribe logic, hides the overlays and lets
            // the handler connect.
            RoomAction.ROOM_ACTION_LARGE_START_CLASS -> {
                downCounter?.destroy()
                downCounter = null
                subscribeLogic = null
                v.setVideoClosed()
                v.setMantleGone()
                realUserDataHandler?.setAllowedToConnect(true)
            }
            // Class end destroys each component and then nulls it. Clearing videoStatusChanger
            // comes after the counter and handler are already null, so the setter reaches only the
            // subscribe logic, which is then nulled too.
            RoomAction.ROOM_ACTION_LARGE_END_CLASS -> {
                realUserDataHandler?.destroy()
                realUserDataHandler = null
                downCounter?.destroy()
                downCounter = null
                keyFrameReceivingStatusObserver?.destroy()
                keyFrameReceivingStatusObserver = null
                videoStatusChanger?.toEndAndDestroy()
                videoStatusChanger = null
                subscribeLogic = null
            }
        }

    }

}
