/*
 * Drives the treasure box in a sale live room. Class-start room events and server broadcasts
 * trigger a lottery-info request, whose result is kept in treasureBoxData and turned into a
 * TreasureBoxVo for the view through showTreasureBox. A successful result may also start a
 * countdown coroutine. It ticks against server time, writes countDownDesc and forwards the
 * remaining milliseconds to the goods-list web view until draw time. Room events reach the
 * presenter only between attach and detach, where EventBus registration is added and removed.
 * Class end clears the three state flows, and openTreasureTask hands the current data to the web
 * view as JSON.
 */
package com.vallenix.zebra.live.module.sale.treasure.box

import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppGlobal
import com.vallenix.zebra.live.engine.ILiveControllerCallback
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.DownMessage
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger
import com.vallenix.zebra.live.module.sale.servermsgdispatch.ServerMsgDispatchPresenter
import com.vallenix.zebra.live.module.sale.treasure.TreasureApi
import com.vallenix.zebra.live.module.sale.treasure.board.TreasureBoardEvent
import com.vallenix.zebra.live.module.sale.treasure.box.TreasureBoxContract.ITreasureBoxPresenter
import com.vallenix.zebra.live.module.sale.treasure.box.TreasureBoxContract.ITreasureBoxView
import com.vallenix.zebra.live.room.RoomAction
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier
import com.zebra.android.common.util.observeInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError
import unnamed.JsonDecoder
import unnamed.Logger

class TreasureBoxPresenter : BaseP<ITreasureBoxView>(), ITreasureBoxPresenter,
    LiveEngineCallbackSupplier {
    /**
     * Source tags passed to getTreasureBoxData. They appear in the request logs, and only
     * ROOM_ACTION_LARGE_START_CLASS can make the box pop automatically.
     */
    object TreasureBoxSource {
        const val TREASURE_START = "treasureStart"
        const val TREASURE_END = "treasureEnd"
        const val TREASURE_CONDITION_CHANGE = "treasureConditionChange"

        const val ROOM_ACTION_LARGE_START_CLASS = "roomActionLargeStartClass"
    }

    companion object {
        const val ONE_SECOND = 1000L

        /**
         * Values of the msgType field in server broadcast JSON that onRadio reacts to. Any other
         * value, or a message that fails to parse, is ignored.
         */
        const val CODE_TREASURE_START = 3
        const val CODE_TREASURE_END = 4
        const val CODE_TREASURE_CONDITION_CHANGE = 5

        /**
         * Countdown tick in milliseconds, so the description and the web view receive about five
         * updates per second.
         */
        const val COUNT_DOWN_INTERVAL = 200L
    }

    /**
     * Set while a lottery-info request is being collected, from onStart until onCompletion.
     * getTreasureBoxData drops calls made during that window rather than queuing them, so their
     * source is never fetched or logged.
     */
    private var getUserLotteryInfo = false
    /**
     * Last accepted server result, where null means no box. Each non-null value with show true
     * that is emitted here reports an exposure through the observer in init.
     */
    private val treasureBoxData = MutableStateFlow<UserLotteryInfoDto?>(null)
    private val showTreasureBox: MutableStateFlow<TreasureBoxVo?> = MutableStateFlow(null)
    /**
     * Countdown text for the view. It is null when no countdown has produced text or after the
     * class has ended.
     */
    private val countDownDesc: MutableStateFlow<String?> = MutableStateFlow(null)

    override fun getShowTreasureBox() = showTreasureBox

    override fun getCountDownDesc() = countDownDesc

    /**
     * Only one countdown is meant to run at a time: each successful fetch cancels the previous job
     * before it may start a new one.
     */
    private var countDownJob: Job? = null
    /**
     * Set once the box has auto-popped. Nothing in this class resets it, so later fetches by this
     * presenter never auto-pop again.
     */
    private var treasureBoxAnimShown = false

    init {
        treasureBoxData.observeInScope(coroutineScope) { data ->
            if (data?.show == true) {
                SaleEventFrogger.frogger?.treasureBoxExpose(data.poolId, data.status)
            }
        }
    }

    /**
     * Adds the main dispatcher in immediate mode to the presenter's own coroutine context. Flow
     * collection and state updates therefore start on the main thread, without a re-dispatch when
     * the caller is already there.
     */
    override fun getCoroutineScope(): CoroutineScope = this + Dispatchers.Main.immediate

    override fun getViewClass(): Class<ITreasureBoxView> = ITreasureBoxView::class.java

    override fun attach(view: ITreasureBoxView) {
        super.attach(view)
        EventBus.getDefault().register(this)
    }

    override fun detach() {
        super.detach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(action: RoomAction?) {
        if (action == null) {
            return
        }
        when (action.action) {
            RoomAction.ROOM_ACTION_LARGE_START_CLASS -> {
                getTreasureBoxData(TreasureBoxSource.ROOM_ACTION_LARGE_START_CLASS)
            }
            RoomAction.ROOM_ACTION_LARGE_END_CLASS -> {
                // 清空宝箱状态
                treasureBoxData.value = null
                showTreasureBox.value = null
                countDownDesc.value = null
            }
            else -> {}
        }
    }

    /**
     * Logs every call, even when no data is held, so the remote log records taps made before any
     * box loaded. With data, it reports the click and passes the whole DTO, serialized to JSON, to
     * the goods-list web view's treasure task.
     */
    override fun openTreasureTask(source: String) {
        val data = treasureBoxData.value
        logTree.info("openTreasureTask: treasureBoxData:$data")
        SlsClog.logToConan(
            "SaleLive/openTreasureTask",
            *arrayOf("roomId" to getRoomId(), "poolId" to data?.poolId, "source" to source)
        )
        if (data == null) {
            return
        }
        SaleEventFrogger.frogger?.treasureBoxClick(data.poolId, data.status)

        // A null JSON result leaves the web view untouched without any log entry. Only a thrown
        // serialization error is logged.
        runCatching { JsonDecoder.toJson(data) }.onSuccess { json ->
            if (json != null) {
                logTree.info("openTreasureTask json:$json")
                LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.goodsListWebviewCaller?.openTreasureTask(json)
            }
        }.onFailure {
            logTree.w(it, "toJson onFailure: ")
        }
    }

    private val logTree
        get() = Logger.tag("TreasureBoxPresenter")

    /**
     * The episode id serves as the room id in logs and, widened to Long, as the key of the
     * lottery-info request.
     */
    private fun getRoomId(): Int {
        return roomInterface.roomBundle.episodeId
    }

    override fun getLiveEngineCallback() = engineCallback

    /**
     * Created lazily on first request by the live engine. It reacts only to DownMessage instances
     * that the dispatch presenter classifies as service messages.
     */
    private val engineCallback: ILiveControllerCallback? by lazy {
        object : LiveControlCallbackAdapter() {
            override fun onRadio(userData: IUserData?) {
                if (userData is DownMessage && ServerMsgDispatchPresenter.isServiceMsg(userData)) {
                    logTree.info("onRadio: ${userData.data}")
                    val data = userData.data
                    // A parse failure yields a null code and a missing msgType yields 0 from
                    // optInt, so neither matches a branch below.
                    val code = data.runCatching {
                        JSONObject(this)
                    }.onFailure {
                        logTree.w(it, "onRadio parse error: ")
                    }.getOrNull()?.optInt("msgType")
                    SlsClog.logToConan(
                        "SaleLive/TreasureBoxRadioData",
                        *arrayOf(
                            "roomId" to getRoomId(),
                            "poolId" to treasureBoxData.value?.poolId,
                            "data" to (data ?: ""),
                            "code" to code,
                        )
                    )
                    when (code) {
                        CODE_TREASURE_START -> {
                            getTreasureBoxData(TreasureBoxSource.TREASURE_START)
                        }
                        CODE_TREASURE_END -> {
                            // Runs before the refresh is started, so the board event carries the
                            // poolId of the data currently held. The raw broadcast is then
                            // forwarded to the web view.
                            openTreasureBoard()
                            getTreasureBoxData(TreasureBoxSource.TREASURE_END)
                            LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.goodsListWebviewCaller?.treasureRadioData(userData.data ?: "")
                        }
                        CODE_TREASURE_CONDITION_CHANGE -> {
                            getTreasureBoxData(TreasureBoxSource.TREASURE_CONDITION_CHANGE)
                            // 将广播回传到前端
                            LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.goodsListWebviewCaller?.treasureRadioData(data ?: "")
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the request flow and launches it in coroutineScope. Errors and results whose draw
     * time has passed clear both the data and the view object. Other results replace them and
     * restart the countdown.
     */
    private fun getTreasureBoxData(source: String) {
        if (getUserLotteryInfo) {
            return
        }
        logTree.info("getTreasureBoxData: roomId=${getRoomId()}")
        TreasureApi.INSTANCE.service.getUserLotteryInfo(getRoomId().toLong())
            .onStart {
                getUserLotteryInfo = true
            }.onCompletion {
                getUserLotteryInfo = false
            }.onError { e ->
                logTree.error(e.exception, "getUserLotteryInfo onError ")
                SlsClog.logToConan(
                    "SaleLive/getTreasureBoxData",
                    *arrayOf(
                        "success" to 0,
                        "source" to source,
                        "roomId" to getRoomId(),
                        "code" to e.errorCode,
                        "error" to e.exception?.stackTraceToString()
                    )
                )
                showTreasureBox.value = null
                treasureBoxData.value = null
            }.onSuccessBody { data ->
                logTree.info("getUserLotteryInfo result: $data")
                SlsClog.logToConan(
                    "SaleLive/getTreasureBoxData",
                    *arrayOf(
                        "success" to 1,
                        "source" to source,
                        "roomId" to getRoomId(),
                        "result" to data
                    )
                )
                // A result whose draw time has already passed is treated the same as having no box
                // at all.
                if (data.isDrawTimeOver()) {
                    logTree.info("DrawTime over, treasure box will not show")
                    showTreasureBox.value = null
                    treasureBoxData.value = null
                    return@onSuccessBody
                }

                // Example: the first fetch from class start with show true pops the box and sets
                // treasureBoxAnimShown. A later broadcast-driven fetch, or a second class start,
                // gets autoPop false.
                var autoPop = false
                if (data.show && shouldShowTreasureBoxAnim(source)) {
                    autoPop = true
                    treasureBoxAnimShown = true
                }
                // 更新宝箱数据
                treasureBoxData.value = data

                // autoPop is fixed into the view object here. Later countdown ticks read its state
                // but never change it.
                val vo = TreasureBoxVo.from(data, autoPop)
                logTree.info("TreasureBoxVo from result: $vo")
                // 触发上屏
                showTreasureBox.value = vo

                // 停止倒计时
                countDownJob?.apply {
                    // The field is cleared even if the job has already finished, so a non-null
                    // countDownJob is the only record of a countdown that may still be running.
                    if (isActive) {
                        cancel()
                    }
                    countDownJob = null
                }

                // When showCountDown is false, the old countdown has already been stopped above
                // and no new one starts.
                if (!data.showCountDown) {
                    logTree.info("showCountDown is false")
                    return@onSuccessBody
                }
                countDownJob = startCountDown(data)
            }.launchIn(coroutineScope)
    }

    /**
     * Runs on Dispatchers.Default against NetworkStore server time rather than the device clock.
     * It works only from the data passed in, so a later fetch affects it only by cancelling it.
     * MutableStateFlow values may safely be set from this background thread.
     */
    private fun startCountDown(data: UserLotteryInfoDto): Job {
        return coroutineScope.launch(Dispatchers.Default) {
            logTree.info("startCountDown: data=$data")
            val now = NetworkStore.getInstance().serverTime
            // Example: 5,350 ms left gives a 350 ms initial delay, so ticking begins with 5,000 ms
            // left and each whole second falls on a 200 ms step. An exact multiple of a second, or
            // a draw time already passed, gives 0 and no delay.
            var initialDelay = (data.drawTime - now).coerceAtLeast(0L) % ONE_SECOND
            if (initialDelay > 0L) {
                delay(initialDelay)
                logTree.info("Initial alignment delay: ${initialDelay}ms")
            }
            while (true) {
                val current = NetworkStore.getInstance().serverTime
                val countDown = (data.drawTime - current).coerceAtLeast(0L)
                // On reaching draw time, the box is hidden, the web view receives 0 and the loop
                // ends. treasureBoxData itself stays set.
                if (countDown <= 0L) {
                    logTree.info("Countdown finished")
                    countDownDesc.value = null
                    showTreasureBox.value = null
                    LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.goodsListWebviewCaller?.treasureCountDown(countDown)
                    SlsClog.logToConan(
                        "SaleLive/TreasureBoxCountDownFinish",
                        *arrayOf(
                            "roomId" to getRoomId(),
                            "poolId" to treasureBoxData.value?.poolId
                        )
                    )
                    break
                }
            
                // If showTreasureBox was cleared in the meantime, the description becomes null
                // while the web view still receives the remaining time.
                countDownDesc.value = showTreasureBox.value?.run {
                    TreasureBoxVo.getDesc(data, state)
                }
                LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.goodsListWebviewCaller?.treasureCountDown(countDown)
            
                delay(COUNT_DOWN_INTERVAL)
            }
        }
    }

    /**
     * Does nothing when no data is held, so a draw-end broadcast before any successful fetch opens
     * no board.
     */
    private fun openTreasureBoard() {
        treasureBoxData.value?.let { data ->
            EventBus.getDefault().post(TreasureBoardEvent(data.poolId))
        }
    }

    /**
     * 一节课中只有第一次进入教室时，弹窗才会弹出
     */
    private fun shouldShowTreasureBoxAnim(source: String): Boolean {
        // Both conditions are needed: broadcast-driven fetches never pop, and a start-class fetch
        // pops only if no earlier fetch has popped.
        return !treasureBoxAnimShown &&
            source == TreasureBoxSource.ROOM_ACTION_LARGE_START_CLASS
    }
}
