/*
 * Presenter for a treasure board in a sale live room, driven by EventBus events. A
 * TreasureBoardEvent launches a coroutine that fetches lottery records for a pool, maps the body
 * with TreasureBoardVo.from and publishes it to a StateFlow that the view reads through
 * getShowTreasureBoard. Closing, timeout, back press and the room's end-class action set that flow
 * back to null to hide the board. The presenter receives events only between attach and detach.
 */
package com.vallenix.zebra.live.module.sale.treasure.board

import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.conan.sale.back.BackPressListener
import com.vallenix.zebra.live.module.sale.treasure.TreasureApi
import com.vallenix.zebra.live.module.sale.treasure.board.TreasureBoardContract.ITreasureBoardPresenter
import com.vallenix.zebra.live.module.sale.treasure.board.TreasureBoardContract.ITreasureBoardView
import com.vallenix.zebra.live.room.RoomAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError
import unnamed.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TreasureBoardPresenter : BaseP<ITreasureBoardView>(),
    ITreasureBoardPresenter {

    // 防止重复请求
    private var getLotteryRecords: Boolean = false

    /**
     * poolId is stored before the guard, so close and timeout logs report the last requested pool
     * even when this fetch is skipped. The guard flag is set in onStart and cleared in
     * onCompletion, so an event that arrives while a request is in flight returns early and is not
     * retried later.
     */
    private suspend fun getTreasureBoardData(poolId: Long) {
        this.poolId = poolId
        logTree.info("getTreasureBoardData: poolId=$poolId")
        if (getLotteryRecords) {
            return
        }
        TreasureApi.INSTANCE.service.getLotteryRecords(poolId)
            .onStart {
                // Clears the previous board when the request starts, so old records are not shown
                // while loading.
                showTreasureBoard.value = null
                getLotteryRecords = true
            }
            .onCompletion {
                getLotteryRecords = false
            }
            .onError { error ->
                logTree.error(error.exception, "getLotteryRecords onError ")
                SlsClog.logToConan(
                    "SaleLive/getTreasureBoardData",
                    "success" to 0,
                    "code" to error.errorCode,
                    "roomId" to roomId,
                    "poolId" to poolId,
                    "error" to error.exception?.stackTraceToString()
                )
            }
            .onSuccessBody {
                logTree.info("getLotteryRecords onSuccess: $it")
                SlsClog.logToConan(
                    "SaleLive/getTreasureBoardData",
                    "success" to 1,
                    "roomId" to roomId,
                    "poolId" to poolId,
                    "result" to it.toString()
                )
                // Only a successful body shows the board. On error the flow stays null because
                // onStart already cleared it.
                showTreasureBoard.value = TreasureBoardVo.from(it)
            }
            .collect()
    }

    /**
     * Setting the flow to null is what hides the board. The source string is only logged.
     */
    override fun onCloseBoard(source: String) {
        logTree.info("onCloseBoard")
        SlsClog.logToConan(
            "SaleLive/TreasureBoardClose",
            "roomId" to roomId,
            "poolId" to poolId,
            "source" to source,
        )
        showTreasureBoard.value = null
    }

    override fun onTimeout() {
        logTree.info("onTimeout")
        SlsClog.logToConan(
            "SaleLive/TreasureBoardTimeout",
            "roomId" to roomId,
            "poolId" to poolId,
        )
        showTreasureBoard.value = null
    }

    /**
     * Only logs the event and leaves the board state unchanged.
     */
    override fun onScrollEnd(source: String) {
        logTree.info("onScrollEnd")
        SlsClog.logToConan(
            "SaleLive/TreasureBoardScrollEnd",
            "roomId" to roomId,
            "poolId" to poolId,
            "source" to source,
        )
    }

    override fun getViewClass(): Class<ITreasureBoardView> {
        return ITreasureBoardView::class.java
    }

    override fun attach(view: ITreasureBoardView) {
        super.attach(view)
        // Pairs with the unregister in detach, so events only arrive while a view is attached.
        // Events posted before attach are not delivered.
        EventBus.getDefault().register(this)
    }

    override fun detach() {
        super.detach()
        EventBus.getDefault().unregister(this)
    }

    private val showTreasureBoard = MutableStateFlow<TreasureBoardVo?>(null)

    override fun getShowTreasureBoard() = showTreasureBoard

    /**
     * Adds the Main.immediate dispatcher to the presenter's own scope context.
     */
    override fun getCoroutineScope(): CoroutineScope = this + Dispatchers.Main.immediate
    private val roomId: Int
        get() = roomInterface.roomBundle.episodeId
    private var poolId: Long = 0
    private val logTree
        get() = Logger.tag("TreasureBoardPresenter")
    val onBackPressCloseBoard = object : BackPressListener {
        // Returns true to consume the back press only while a board is showing. Otherwise it
        // returns false and leaves the press to other handlers.
        override fun onBackPress() =
            if (showTreasureBoard.value?.show == true) {
                onCloseBoard("backPress")
                true
            } else {
                false
            }
    }

    @Subscribe
    fun onEvent(event: TreasureBoardEvent?) {
        // The fetch suspends, so it runs in a launched coroutine. A null event is logged and then
        // ignored.
        coroutineScope.launch {
            logTree.info("onEvent: $event")
            if (event == null) {
                return@launch
            }
            getTreasureBoardData(event.poolId)
        }
    }

    @Subscribe
    fun onEvent(event: RoomAction?) {
        // action code 9 hides the board
        when (event?.action) {
            // Every other action is ignored. This hides the board without the close logging that
            // onCloseBoard does.
            RoomAction.ROOM_ACTION_LARGE_END_CLASS -> {
                showTreasureBoard.value = null
            }
        }
    }
}
