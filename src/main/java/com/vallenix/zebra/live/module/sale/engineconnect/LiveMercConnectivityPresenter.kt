/*
 * Drives a sale live room's connection. It fetches the episode, picks the engine controller from
 * the sale mode, and then either starts the live engine at once or posts a delayed runnable for
 * the start time. The flags dataGot, isLoading, userId and isDestroyed are shared by the lifecycle
 * hooks, EventBus handlers, the network callback and the engine callback. They decide whether a
 * call fetches again, reconnects or does nothing. attach must come first so events are received,
 * then init, which starts the first load; detach cancels the pending connect and closes the
 * reporting session.
 */
package com.vallenix.zebra.live.module.sale.engineconnect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.carp.CarpLaserUtils
import com.vallenix.zebra.live.common.data.course.SaleEpisode
import com.vallenix.zebra.live.engine.ILiveControllerCallback
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter
import com.vallenix.zebra.live.engine.SaleControllerBuilder
import com.vallenix.zebra.live.engine.SaleTvControllerBuilder
import com.vallenix.zebra.live.engine.SaleTvTicket
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.ErrorCodeHelper
import com.vallenix.zebra.live.helper.LiveDataHolder
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.module.sale.chat.SaleLiveChatPresenter
import com.vallenix.zebra.live.module.sale.float_.CloseFloatEvent
import com.vallenix.zebra.live.module.sale.float_.FloatWindowManager
import com.vallenix.zebra.live.module.sale.float_.LifecycleObservers
import com.vallenix.zebra.live.module.sale.float_.RetryClickEvent
import com.vallenix.zebra.live.module.sale.frog.LaserStatusHelper
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger
import com.vallenix.zebra.live.network.ApiCallback
import com.vallenix.zebra.live.network.ApiError
import com.vallenix.zebra.live.network.CommerceApi
import com.vallenix.zebra.live.room.roominterface.IRoom
import com.vallenix.zebra.live.room.LiveEngineManager
import com.vallenix.zebra.live.room.RoomAction
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import unnamed.action
import unnamed.Logger

open class LiveMercConnectivityPresenter : MercConnectivityPresenter(), CornerStoneContract.IUserDataHandler,
    LiveEngineCallbackSupplier {

    /**
     * Set only by init; the engine callback's onConnected reads it, so init must run before the
     * engine can connect.
     */
    lateinit var connectChat: SaleLiveChatPresenter.IConnectChat
    private val connectivityCLogger = LiveClogFactory.createBaseLog("LiveMercConnectivityPresenter")
    /**
     * True once the room bundle holds an episode. init sets it from the bundle, getData sets it
     * after a successful fetch, and reloadData clears it.
     */
    private var dataGot = false
    /**
     * Blocks overlapping reloads and, unless startAdvance is passed, blocks connectEngine. It is
     * cleared by the fetch callbacks, by engine onConnected/onError, and by the stop-engine
     * events.
     */
    private var isLoading = false
    /**
     * The user the current data was loaded for; onStart and onReloadClick compare it with the
     * current user and reload when they differ.
     */
    private var userId = 0
    /**
     * Set by detach; afterwards connectEngine and a late fetch result return early.
     */
    private var isDestroyed = false

    /**
     * Built lazily by getLiveControllerCallback and reused for later calls.
     */
    private var liveControllerCallback: ILiveControllerCallback? = null

    private var liveEngineCtrl: LiveEngineManager? = null

    private var isActive = false

    /**
     * Captured in getData so both fetch callbacks log the id that was requested.
     */
    private var episodeId = 0
    private var episodesApi = CommerceApi()
    /**
     * 系统消息只发送一次
     */
    private var systemMessageShown = false

    companion object {
        private const val KEY_GET_DATA_TIME_COST = "KEY_GET_DATA_TIME_COST"
        const val TEN = 10

        /**
         * A getter, so each access builds a new Tagged logger.
         */
        private val logTree
            get() = Logger.Tagged("LiveMercConnectivityPresenter", "tag(commonTag.tag)")
    }

    /**
     * Posted with the wait until start time. reportAbnormalStatus lets it pass the start-time
     * check in connectEngine, but the foreground, dataGot and isLoading guard still applies.
     */
    private val connectingRunnable: Runnable = Runnable {
        connectEngine(startAdvance = false, reportAbnormalStatus = true)
    }

    override fun onUserData(data: IUserData?) {

    }

    override fun attach(view: EngineConnectivityContract.IView) {
        super.attach(view)
        EventBus.getDefault().register(this)
    }

    /**
     * A retry from the float window takes the same path as the page's reload button.
     */
    @Subscribe
    open fun onEvent(event: RetryClickEvent?) {
        onReloadClick()
    }


    /**
     * Ignored while a load is running. For the same user it fetches if no data is held, otherwise
     * it restarts the engine. For a changed user it clears the data and loads again.
     */
    override fun onReloadClick() {
        if (isLoading) {
            return
        }

        LaserStatusHelper.INSTANCE.setLoadFrom(2)
        v.onConnecting(true)

        // Set before branching; the reInit path relies on the engine callbacks (onConnected or
        // onError) to clear it.
        isLoading = true

        if (userId == LiveAndroid.supports.userId) {

            if (!dataGot) {
                getData()
            } else {
                // Stops the existing engine before reInit so the old connection is torn down
                // first; the roomConnect timer started here is closed in onConnected.
                liveEngineCtrl?.stopLiveEngineCtrl()
                LaserStatusHelper.INSTANCE.startRecord("roomConnect")
                liveEngineCtrl?.reInit()
            }
        } else {
            userId = LiveAndroid.supports.userId
            reloadData()
        }
    }

    /**
     * 是否处于直播间页面（ON_START 与 ON_STOP 之间）
     */
    private var inCommerceRoomActivity = false

    /**
     * When the page becomes visible again: with data it tries connectEngine (which still checks
     * time and state), without data it loads unless a load is already running, and after a user
     * change it reloads.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        inCommerceRoomActivity = true
        if (userId == LiveAndroid.supports.userId) {

            if (dataGot) {
                connectEngine()
            } else {
                if (!isLoading) {
                    loadData()
                }
            }
        } else {
            userId = LiveAndroid.supports.userId
            reloadData()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        inCommerceRoomActivity = false
        // The load source is only changed when no load is in progress.
        if (!isLoading) {
            LaserStatusHelper.INSTANCE.setLoadFrom(3)
        }
    }


    /**
     * Marks the presenter destroyed and cancels any delayed connect so the runnable cannot start
     * the engine after detach. It then ends the reporting session if one is open.
     */
    override fun detach() {
        super.detach()
        isDestroyed = true
        EventBus.getDefault().unregister(this)
        FloatWindowManager.notifyConnectedStatus(false)
        getRoomInterface<IRoom>().roomMessageHandler.removeCallbacks(connectingRunnable)
        onDisconnectLive("detach")
    }

    /**
     * Stops the engine and posts StopEngineEvent, which this class also receives to block the
     * float window. isLoading is cleared so a later connectEngine is not blocked.
     */
    @Subscribe
    open fun onEvent(backgroundEvent: BackgroundEvent?) {
        liveEngineCtrl?.stopLiveEngineCtrl()
        EventBus.getDefault().post(StopEngineEvent())
        isLoading = false
    }

    /**
     * While the room page is visible only the float video is hidden; otherwise the engine is
     * stopped as on going to the background.
     */
    @Subscribe
    open fun onEvent(closeFloatEvent: CloseFloatEvent?) {
        if (inCommerceRoomActivity) {
            FloatWindowManager.hideVideoView()
        } else {
            liveEngineCtrl?.stopLiveEngineCtrl()
            EventBus.getDefault().post(StopEngineEvent())
            isLoading = false

        }
    }

    @Subscribe
    open fun onEvent(goBackToAppEvent: GoBackToAppEvent?) {
        // Uses the default arguments, so it only connects in the foreground, with data, when not
        // loading and after start time.
        connectEngine()
    }

    @Subscribe
    fun onEvent(stopEngineEvent: StopEngineEvent) {
        FloatWindowManager.allowedToShowInFloatWindow = false
    }

    /**
     * Large-class start allows the float window. Large-class end stops the engine only if it is
     * connected; getData posts this end action itself for episode statuses 3 and 4.
     */
    @Subscribe
    open fun onEvent(roomAction: RoomAction?) {
        roomAction ?: return

        when (roomAction.action) {
            RoomAction.ROOM_ACTION_LARGE_START_CLASS -> FloatWindowManager.allowedToShowInFloatWindow = true
            RoomAction.ROOM_ACTION_LARGE_END_CLASS ->
                if (liveEngineCtrl != null
                        && liveEngineCtrl?.liveEngineCtrl != null
                        && liveEngineCtrl?.liveEngineCtrl!!.isConnected) {
                    liveEngineCtrl?.stopLiveEngineCtrl()
                    EventBus.getDefault().post(StopEngineEvent())
                }
        }
    }

    /**
     * A null manager returns before any state is set, so nothing is loaded. If the bundle already
     * holds an episode, dataGot is true and loadData skips the network fetch.
     */
    fun init(liveEngineCtrl: LiveEngineManager?, connectChat: SaleLiveChatPresenter.IConnectChat) {
        liveEngineCtrl ?: return

        this.liveEngineCtrl = liveEngineCtrl
        this.connectChat = connectChat
        dataGot = getRoomInterface<IRoom>().roomBundle.episode != null
        LiveDataHolder.episodeId = getRoomInterface<IRoom>().roomBundle.episodeId
        userId = LiveAndroid.supports.userId

        LaserStatusHelper.INSTANCE.setLoadFrom(1)
        LaserStatusHelper.INSTANCE.setChannelType(getRoomInterface<IRoom>().roomBundle?.from ?: "default")
        LaserStatusHelper.INSTANCE.setRoomId(getRoomInterface<IRoom>().roomBundle.episodeId)
        loadData()
    }

    /**
     * Clears dataGot so loadData fetches again, and stops the engine that served the previous
     * data.
     */
    private fun reloadData() {
        dataGot = false
        liveEngineCtrl?.stopLiveEngineCtrl()
        loadData()
    }

    /**
     * With data, it connects at once once start time has passed, using startAdvance because
     * isLoading was just set. Before start time it schedules the connect. For example, startTime
     * 10000 and syncTime 4000 post the runnable with a 6000 ms delay. The view is set connected
     * while waiting, and statuses 3 and 4 schedule nothing.
     */
    private fun loadData() {
        isLoading = true
        v.onConnecting(true)
        if (dataGot) {
            EventBus.getDefault().post(DataGotEvent())
            if (isInStartTime()) {
                connectEngine(startAdvance = true)
            } else {
                isLoading = false
                val status = getRoomInterface<IRoom>().roomBundle.episode.status
                if (status != 3 && status != 4) {
                    // Casts the episode to SaleEpisode to read sellShowStartTime; the result is
                    // posted as the remaining pre-heat time.
                    val preHeatTime = (getRoomInterface<IRoom>().roomBundle.episode as SaleEpisode).sellShowStartTime - LiveAndroid.supports.syncTime
                    val waitingTime = getRoomInterface<IRoom>().roomBundle.episode.startTime - LiveAndroid.supports.syncTime
                    // Removing before posting keeps at most one pending connect runnable.
                    getRoomInterface<IRoom>().roomMessageHandler.removeCallbacks(connectingRunnable)
                    getRoomInterface<IRoom>().roomMessageHandler.postDelayed(connectingRunnable, waitingTime)
                    EventBus.getDefault().post(EngineTimeEvent(preHeatTime))
                }
                v.onConnected()
            }
        } else {
            getData()
        }
    }

    /**
     * Asynchronous: the fetched episode is handled in onResult, which stores it in the room bundle
     * and continues like loadData.
     */
    private fun getData() {
        episodeId = getRoomInterface<IRoom>().roomBundle.episodeId
        CarpLaserUtils.INSTANCE.startRecord(KEY_GET_DATA_TIME_COST)
        LaserStatusHelper.INSTANCE.startRecord("roomRequest")
        episodesApi.getEpisode(episodeId)
                .enqueue(object : ApiCallback<SaleEpisode>() {
                    override fun onResult(call: Call<SaleEpisode>?, result: SaleEpisode) {
                        SlsClog.logToConan("liveCommerce/liveRooms/success", "roomId" to "$episodeId")
                        // The success is logged before this check, but a presenter that has been
                        // detached does no further work.
                        if (isDestroyed) {
                            return
                        }
                        CarpLaserUtils.INSTANCE.endRecord(KEY_GET_DATA_TIME_COST, "/liveCommerce/connectivity/getData")

                        LaserStatusHelper.INSTANCE.postSuccess("/event/liveCommerce/roomRequest", LaserStatusHelper.INSTANCE.endRecord("roomRequest"))
                        val episode = result.postGot()
                        getRoomInterface<IRoom>().roomBundle.episode = episode

                        // Must run before connectEngine so initEngine uses the controller builder
                        // for this episode's mode.
                        updateLiveEngineMode()


                        // Cleared before connectEngine; the startAdvance path sets it again when
                        // it starts the engine.
                        isLoading = false
                        FloatWindowManager.setRoomBundle(getRoomInterface<IRoom>().roomBundle)

                        EventBus.getDefault().post(DataGotEvent())
                        /**
                         * 直播状态
                         */
                        val status = episode.status
                        if (status != 3 && status != 4) {
                            val preTime = (getRoomInterface<IRoom>().roomBundle.episode as SaleEpisode).sellShowStartTime
                            val startTime = getRoomInterface<IRoom>().roomBundle.episode.startTime
                            dataGot = true
                            val preHeatTime = preTime - LiveAndroid.supports.syncTime
                            val waitingTime = startTime - LiveAndroid.supports.syncTime

                            connectivityCLogger.i("onResult", "showWaitTime", preHeatTime, "waitingTime", waitingTime)

                            if (isInStartTime()) {
                                connectEngine(startAdvance = true)
                            } else {
                                getRoomInterface<IRoom>().roomMessageHandler.removeCallbacks(connectingRunnable)
                                getRoomInterface<IRoom>().roomMessageHandler.postDelayed(connectingRunnable, waitingTime)
                                v.onConnected()
                                EventBus.getDefault().post(EngineTimeEvent(preHeatTime))
                                SaleEventFrogger.frogger?.connectSuccessed()
                            }
                        } else {
                            // Statuses 3 and 4 post the large-class end action and mark the data
                            // as got without scheduling any connect.
                            RoomAction.create().action(RoomAction.ROOM_ACTION_LARGE_END_CLASS).post()
                            dataGot = true
                            v.onConnected()
                        }
                    }

                    // dataGot stays unchanged, so a retry through onReloadClick fetches again when
                    // no episode is held.
                    override fun onError(call: Call<SaleEpisode>?, error: ApiError) {
                        val errMsg = error.errorMsg
                        SlsClog.logToConan("liveCommerce/liveRooms/error", "roomId" to "$episodeId")
                        connectivityCLogger.extra("ErrorType", errMsg)
                                .e("getEpisodeFail")
                        v.onError(0, 0)
                        isLoading = false
                        LaserStatusHelper.INSTANCE.postError("/event/liveCommerce/roomRequest", error.responseCode.toString(), error.errorMsg)
                    }
                })
    }

    /**
     * Unless startAdvance is set, it returns when the app is in the background, there is no data,
     * or a load is running. It then needs start time reached or reportAbnormalStatus. The engine
     * is only initialised when it is not already connected, so repeated calls do not reconnect a
     * live engine.
     */
    private fun connectEngine(startAdvance: Boolean = false, reportAbnormalStatus: Boolean = false) {
        if (isDestroyed) {
            return
        }
        if ((!LifecycleObservers.INSTANCE.isProcessForeground() || !dataGot || isLoading) && !startAdvance) {
            return
        }
        if (isInStartTime() || reportAbnormalStatus) {
            // Cancels the pending delayed connect, because the engine is being started now or is
            // already connected.
            getRoomInterface<IRoom>().roomMessageHandler.removeCallbacks(connectingRunnable)
            if (liveEngineCtrl == null || liveEngineCtrl?.liveEngineCtrl == null
                    || !liveEngineCtrl?.liveEngineCtrl!!.isConnected) {

                isLoading = true
                //正常流程
                LaserStatusHelper.INSTANCE.startRecord("roomConnect")
                SaleTvTicket(
                        getRoomInterface<IRoom>().roomBundle.episode.startTime, intArrayOf(0))
                liveEngineCtrl?.initEngine()
                v.onConnecting(true)
            }
        }
    }

    private val roomId: Int
        get() = getRoomInterface<IRoom>().roomBundle.episodeId

    private val mode: Int
        get() = (getRoomInterface<IRoom>().roomBundle.episode as SaleEpisode).getSaleMode()

    /**
     * Mode 0 selects SaleControllerBuilder and mode 1 selects SaleTvControllerBuilder; any other
     * value leaves the manager's builder unchanged.
     */
    private fun updateLiveEngineMode() {
        SlsClog.logToConan("liveCommerce/Connecting/Mode", "mode" to "$mode")

        when (mode) {
            0 ->
                liveEngineCtrl?.setControllerBuilder(SaleControllerBuilder())
        /**
         * 电视台直播
         */
            1 ->
                liveEngineCtrl?.setControllerBuilder(SaleTvControllerBuilder())
        }
    }

    /**
     * False without an episode or for statuses 3 and 4. Otherwise true only when start time is
     * strictly before sync time: startTime 1000 with syncTime 1500 gives -500, so true; equal
     * times give false.
     */
    private fun isInStartTime(): Boolean {
        val episode = getRoomInterface<IRoom>().roomBundle.episode ?: return false
        val startTime = episode.startTime
        return when (episode.status) {
            3, 4 -> false
            else -> startTime - LiveAndroid.supports.syncTime < 0
        }
    }

    override fun getLiveEngineCallback(): ILiveControllerCallback? = getLiveControllerCallback()

    override fun getViewClass(): Class<EngineConnectivityContract.IView> {
        return EngineConnectivityContract.IView::class.java
    }

    /**
     * Maps global status changes onto the view; a camera-unavailable state is shown as connected.
     */
    internal val globalStatusDialogController: IGlobalStatusDialogController = object : IGlobalStatusDialogController {
        override fun changeToPlaying() = v.onConnected()
        override fun changeToLoading() = v.onConnecting()
        override fun changeToEnd() = v.onEnd()
        override fun changeToFailed(errorCode: Int, errorReason: Int) =
                v.onError(errorCode, errorReason)

        override fun changeToCameraUnavailable() = v.onConnected()
    }

    /**
     * sessionId and isConnected change together: both set on connect, both cleared on disconnect.
     */
    private var sessionId = ""
    private var isConnected = false

    /**
     * Starts a reporting session only when none is open, so repeated engine onConnected calls
     * reuse one session id until a disconnect.
     */
    private fun onConnectLive() {
        logTree.d("onConnectLive: roomId:$roomId, sessionId:$sessionId, isConnected:$isConnected")
        if (sessionId.isEmpty() && !isConnected) {
            sessionId = UUID.randomUUID().toString()
            isConnected = true
            logTree.d("start session:$sessionId")
            "/event/CourseLive/connectLive".action("roomid" to roomId, "salelivesessionid" to sessionId)
            SlsClog.logToConan("CourseLive/connectLive", "roomid" to "$roomId", "salelivesessionid" to sessionId)
        }
    }

    /**
     * Safe to call repeatedly: it reports and clears only an open session, recording which path
     * ended it.
     */
    private fun onDisconnectLive(source: String) {
        logTree.d("onDisconnectLive: source:$source, roomId:$roomId, sessionId:$sessionId, isConnected:$isConnected")
        if (sessionId.isNotEmpty() && isConnected) {
            logTree.d("end session:$sessionId")
            "/event/CourseLive/disconnectLive".action("roomid" to roomId, "salelivesessionid" to sessionId)
            SlsClog.logToConan("CourseLive/disconnectLive", "roomid" to "$roomId", "salelivesessionid" to sessionId, "source" to source)
            isConnected = false
            sessionId = ""
        }
    }

    private fun getLiveControllerCallback(): ILiveControllerCallback? {

        if (liveControllerCallback == null) {
            liveControllerCallback = object : LiveControlCallbackAdapter() {
                /**
                 * 连接成功，
                 */
                override fun onConnected() {
                    connectChat.updataIsNotBegin(false)
                    connectChat.updateKeyboardStatus()
                    // Once per presenter instance; reconnects do not show the system message
                    // again.
                    if (!systemMessageShown) {
                        //显示系统信息
                        connectChat.showSystemMessage()
                        systemMessageShown = true
                    }
                    // Clears the flag set by connectEngine or onReloadClick so later reloads are
                    // accepted.
                    isLoading = false

                    // 通知悬浮窗更新状态
                    FloatWindowManager.notifyConnectedStatus(true)
                    getRoomInterface<IRoom>().roomMessageHandler.sendLiveEngineOnConnectedMessage()

                    // Time left until the sell show starts. It is posted whether positive or not,
                    // but connect success is only reported to the frogger while it is positive.
                    val waitingTime = (getRoomInterface<IRoom>().roomBundle.episode as SaleEpisode).sellShowStartTime - LiveAndroid.supports.syncTime
                    if (waitingTime > 0) {
                        SaleEventFrogger.frogger?.connectSuccessed()
                    }
                    EventBus.getDefault().post(EngineTimeEvent(waitingTime))
                    // Closes the roomConnect timer opened in connectEngine or onReloadClick and
                    // starts timing until video appears.
                    LaserStatusHelper.INSTANCE.postSuccess("/event/liveCommerce/connect", LaserStatusHelper.INSTANCE.endRecord("roomConnect"))
                    LaserStatusHelper.INSTANCE.startRecord("roomRsToVideo")

                    this@LiveMercConnectivityPresenter.onConnectLive()
                }

                override fun onTCPConnecting() {
                    v.setTCPConnecting(true)
                }

                override fun onTCPConnected() {
                    v!!.setTCPConnecting(false)
                    getRoomInterface<IRoom>().roomMessageHandler.sendTCPConnectedMessage()
                }

                override fun onUDPConnecting() {
                    v!!.setUDPConnecting(true)
                }

                override fun onUDPConnected() {
                    v!!.setUDPConnecting(false)
                    getRoomInterface<IRoom>().roomMessageHandler.sendUDPConnectedMessage()
                }

                // Any engine error blocks the float window and clears isLoading. Codes recognised
                // as end-of-class are not shown as errors or reported as connect failures. The
                // session is ended in every case.
                override fun onError(errorCode: Int, errorReason: Int) {
                    logTree.d("onError: errorCode=$errorCode, reason=$errorReason")
                    getRoomInterface<IRoom>().roomMessageHandler.sendOnErrorMessage(errorCode, errorReason)
                    FloatWindowManager.allowedToShowInFloatWindow = false
                        isLoading = false
                        if (!ErrorCodeHelper.isEndClassCode(errorCode, errorReason)) {
                            v.onError(errorCode, errorReason)
                            FloatWindowManager.showError()

                            // Joins the code, the tens part of the reason and its last digit: code
                            // 12 with reason 34 gives "1234", reason 5 gives "1205", and reason
                            // 123 gives "12123".
                            val errorCode = String.format("%d%d%d", errorCode, errorReason / 10, errorReason % 10)
                            LaserStatusHelper.INSTANCE.postError("/event/liveCommerce/connect", errorCode)
                        }
                    onDisconnectLive("onError")
                }

                // An engine stop ends the reporting session the same way an error does.
                override fun onStop() {
                    onDisconnectLive("onStop")
                }
            }
        }

        return liveControllerCallback
    }
}
