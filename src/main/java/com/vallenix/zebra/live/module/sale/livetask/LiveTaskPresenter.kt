/*
 * Drives the in-class task entry for a live room. A large-class start RoomAction arriving over
 * EventBus fetches the task info for the room's episode, then shows the entry icon and starts the
 * ticker. The ticker's onFinish callback hides the entry once the end time passes, refreshes the
 * countdown text, and posts a do-task request for any task about to finish; a successful reply may
 * show a notice. Class end or a BackgroundEvent clears the callback and hides both views. attach
 * must run for events to arrive, and init must supply a scope, or both network calls do nothing.
 */
package com.vallenix.zebra.live.module.sale.livetask

import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.sale.engineconnect.BackgroundEvent
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger
import com.vallenix.zebra.live.module.sale.livetask.api.LiveTaskApi
import com.vallenix.zebra.live.module.sale.livetask.data.LiveDoTaskParams
import com.vallenix.zebra.live.module.sale.livetask.data.LiveDoTaskResult
import com.vallenix.zebra.live.module.sale.livetask.data.LiveTaskInfo
import com.vallenix.zebra.live.module.sale.livetask.data.LiveTaskVO
import com.vallenix.zebra.live.room.RoomAction
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.network.retrofit.flow.onError
import kotlinx.coroutines.flow.launchIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import unnamed.OpenFromParams
import unnamed.ServerTime
import unnamed.StringResources11
import unnamed.TickTimer

open class LiveTaskPresenter : BaseP<LiveTaskContract.ILiveTaskView>(), LiveTaskContract.ILiveTaskPresenter {
    companion object {
        const val TASK_FINISHED_STATUS = "finished"
        const val TASK_COUNT_DOWN_STATUS = "countdown"
    }

    private val cLogger: ICLogger = LiveClogFactory.createBaseLog("LiveTaskPresenter")

    /**
     * Latest fetched info; gotoTaskWeb and the JavaScript bridge read it.
     */
    private var taskInfo: LiveTaskInfo? = null
    /**
     * Stays null until init runs; loadData and postDoTask return silently while it is null.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null

    /**
     * Makes the completion log and text happen once per countdown run; startCountDown resets it.
     */
    private var taskCompleted = false

    private val liveTaskApi: LiveTaskApi by lazy {
        LiveTaskApi()
    }

    private val countDownTicker = TickTimer(1000)

    override fun getViewClass(): Class<LiveTaskContract.ILiveTaskView> {
       return LiveTaskContract.ILiveTaskView::class.java
    }

    override fun detach() {
        super.detach()
        // The view is told to detach before this presenter stops receiving EventBus events.
        v.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun gotoTaskWeb() {
        // Without a jump URL, tapping the entry does nothing.
        val h5Url = taskInfo?.jumpUrl ?: return
        ZebraActivityRouter.routeSameUrl(h5Url, OpenFromParams.WEB_CALL)
    }

    fun init(
        lifecycleOwner: LifecycleOwner
    ){
        lifecycleScope = lifecycleOwner.lifecycleScope
    }

    override fun attach(view: LiveTaskContract.ILiveTaskView) {
        super.attach(view)
        EventBus.getDefault().register(this)
    }

    private fun startCountDown(taskInfo: LiveTaskInfo?) {
        taskInfo ?: return
        // The closure captures the argument, not the field, so it keeps using this fetch's times
        // until a new fetch replaces the callback.
        countDownTicker.onFinish = {
            hideTaskEnter(taskInfo.endTime)
            calculateCountdownText(taskInfo.countDownTime)
            calculateNotice(taskInfo.liveTaskVOList)
        }
        taskCompleted = false
        countDownTicker.startIfIdle()
    }

    private fun loadData() {
        val scope = lifecycleScope ?: return
        with(FlowExtension) {
            // A failed request is logged by onError and retried by autoRetry(3).
            liveTaskApi.getLiveTaskInfo(roomInterface.roomBundle.episodeId.toLong())
                ?.onSuccessBody { data ->
                    taskInfo = data
                    dealLiveTaskView(data)
                }
                ?.onError {
                    cLogger.e("getLiveTaskInfo", it)
                }
                ?.autoRetry(3)
                ?.launchIn(scope)
        }
    }

    private fun calculateNotice(list: List<LiveTaskVO>?) {
        val nowTime = ServerTime.instance.currentServerTimeMillis()
        // Only the first task due within the next 1000 ms is posted. For example, expectFinishTime
        // 10,500 with now 10,000 gives 500 and is posted, while 11,200 gives 1,200 and is skipped.
        list?.firstOrNull {
            val duration = it.expectFinishTime - nowTime
            duration in 0..1000
        }?.let { tasKVo ->
            postDoTask(tasKVo)
        }
    }

    private fun postDoTask(taskVo: LiveTaskVO) {
        val scope = lifecycleScope ?: return
        val param =
            LiveDoTaskParams(roomInterface.roomBundle.episodeId.toLong(), taskVo.taskId)
        with(FlowExtension) {
            liveTaskApi.postLiveDoTask(param)
                ?.onSuccessBody { data ->
                    dealDoTaskView(data)
                }
                ?.onError {
                    cLogger.e("postDoTask", it)
                }
                ?.autoRetry(3)
                ?.launchIn(scope)
        }
    }

    private fun dealDoTaskView(result: LiveDoTaskResult) {
        if (result.success) {
            // The notice and its log appear only when the server returns non-empty text.
            if (result.text.isNullOrEmpty().not()) {
                SaleEventFrogger.frogger?.countDownPopShow()
                v?.showTaskNotice(result.text ?: "")
            }
        }
    }

    private fun dealLiveTaskView(taskInfo: LiveTaskInfo?) {
        taskInfo ?: return
        // When show is false, nothing is displayed and the ticker is not started.
        if (taskInfo.show) {
            SaleEventFrogger.frogger?.countDownShow(TASK_COUNT_DOWN_STATUS)
            v?.showTaskEnter(true, taskInfo.resourceConfig?.levitateIcon)
            startCountDown(taskInfo)
        }
    }

    private fun calculateCountdownText(countDownTime: Long) {
        val nowTime = ServerTime.instance.currentServerTimeMillis()
        val diffTime = countDownTime - nowTime
        // Past or equal to countDownTime, the completion text replaces the countdown.
        if (diffTime <= 0) {
            if (taskCompleted.not()) {
                SaleEventFrogger.frogger?.countDownShow(TASK_FINISHED_STATUS)
                v.setTaskCountDownText(StringResources11.getString(R.string.merc_live_task_complete))
            }
            taskCompleted = true
        } else {
            // Hours are dropped. For example, 3,725,000 ms gives minutes 125,000 / 60,000 = 2 and
            // seconds 5,000 / 1000 = 5.
            val minutes = (diffTime % (1000 * 60 * 60) / (1000 * 60))
            val seconds = (diffTime % (1000 * 60) / 1000)
            val countdownTxt = StringResources11.getString(R.string.merc_live_task_countdown)
            val formatText = String.format(countdownTxt, minutes, seconds)
            v.setTaskCountDownText(formatText)
        }
    }

    private fun hideTaskEnter(endTime: Long) {
        val nowTime = ServerTime.instance.currentServerTimeMillis()
        val diffTime = endTime - nowTime
        // Hides the entry once endTime has passed, but leaves the ticker running.
        if (diffTime <= 0) {
            v?.showTaskEnter(false)
        }
    }

    private fun isCountDown(): Boolean{
        val taskInfo = taskInfo
        if (taskInfo?.show == true) {
            val nowTime = ServerTime.instance.currentServerTimeMillis()
            // The check is inclusive, so the countdown still counts as running at exactly
            // countDownTime.
            if (nowTime <= taskInfo.countDownTime) {
                return true
            }
        }
        return false
    }

    @Subscribe
    open fun onEvent(action: RoomAction?) {
        action ?: return
        // Actions other than class start and end are ignored.
        when (action.action) {
            RoomAction.ROOM_ACTION_LARGE_START_CLASS -> {
                loadData()
            }
            RoomAction.ROOM_ACTION_LARGE_END_CLASS -> {
                onStop()
            }
        }
    }
    @Subscribe
    open fun onEvent(event: BackgroundEvent?) {
        onStop()
    }

    private fun onStop() {
        // The callback is cleared as well as the ticker stopped; startCountDown installs a new one
        // on the next fetch.
        countDownTicker.onFinish = null
        countDownTicker.stop()
        v?.showTaskEnter(false)
        v?.hideTaskNotice()
    }

    val api: Any = object : Any() {
        @JavascriptInterface
        fun getNativeValue(key: String?): String {
            if ("liveTaskInfoType" == key) {
                val jsonObject = JSONObject()
                val retentionPop = taskInfo?.resourceConfig?.retentionPop
                // If retentionPop is null, org.json put removes the key rather than storing a
                // null.
                jsonObject.put("retentionPop", retentionPop)
                jsonObject.put("show",isCountDown())
                return jsonObject.toString()
            }
            // Any other key, including null, gets an empty string.
            return ""
        }
    }
}
