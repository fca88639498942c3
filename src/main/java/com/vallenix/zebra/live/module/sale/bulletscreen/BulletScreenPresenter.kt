/*
 * Receives radio messages from the live engine, turns purchase and lucky-bag payloads into data
 * objects with Gson, and paces them onto the view. A message is shown at once when
 * canShowImmediately is true; otherwise it waits in a queue of at most two entries. A main-thread
 * handler loop started by attach runs consumeQueue every 500 ms and shows one queued message per
 * tick until the queue drains; detach stops the loop. Room actions arriving through EventBus can
 * hide the whole bullet screen.
 */
package com.vallenix.zebra.live.module.sale.bulletscreen

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.vallenix.zebra.live.common.data.BaseData
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.engine.ILiveControllerCallback
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.DownMessage
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.room.RoomAction
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.LinkedBlockingQueue

class BulletScreenPresenter : BaseP<BulletScreenContract.IView>(), BulletScreenContract.IPresenter, LiveEngineCallbackSupplier {
    private val bulletScreenCLogger: ICLogger = LiveClogFactory.createBaseLog("BulletScreenPresenter")
    private var liveControllerCallback: ILiveControllerCallback? = null
    /**
     * A main-looper handler, so consumeQueue and the view calls it makes run on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                TO_CONSUME_QUEUE -> consumeQueue()
            }
        }
    }
    private val gson = Gson()
    val queue = LinkedBlockingQueue<BaseData>()
    /**
     * Becomes true when a tick finds the queue empty; while it is false, new messages are queued
     * instead of shown.
     */
    var canShowImmediately = true

    /**
     * Each tick either shows the queue head or, when the queue is empty, reopens immediate
     * display. In both cases it schedules the next tick, so the loop keeps running until detach
     * removes the pending message.
     */
    private fun consumeQueue() {
        if (queue.isEmpty()) {
            canShowImmediately = true
        } else {
            val data = queue.peek()
            queue.remove()
            canShowImmediately = false
            v?.showBulletScreen(data)
        }
        handler.sendEmptyMessageDelayed(
            TO_CONSUME_QUEUE,
            MIN_USERDATA_TIME_DIFFERENCE
        )
    }

    companion object {
        private const val RADIO_BUY_GOODS_BUSINESS = 20002

        /**
         * Both message kinds use the business value 20002, so only msg.code separates them in
         * onRadio: 1 for purchase, 2 for lucky bag.
         */
        private const val RADIO_LUCKY_BAG_BUSINESS = 20002

        private const val RADIO_BUY_GOODS_CODE = 1

        private const val RADIO_LUCKY_BAG_CODE = 2

        private const val MIN_USERDATA_TIME_DIFFERENCE = 500L

        private const val TO_CONSUME_QUEUE = 123

        private const val MAX_QUEUE_CAPACITY = 2
    }

    override fun getLiveEngineCallback(): ILiveControllerCallback? = getLiveControllerCallback()

    /**
     * Creates the adapter once and caches it, so every getLiveEngineCallback call returns the same
     * instance.
     */
    private fun getLiveControllerCallback(): ILiveControllerCallback? {
        if (liveControllerCallback == null) {
            liveControllerCallback = object : LiveControlCallbackAdapter() {
                override fun onError(errorCode: Int, kickReason: Int) {
                    this@BulletScreenPresenter.onError(errorCode, kickReason)
                }

                override fun onRadio(userData: IUserData?) {
                    if (userData is DownMessage) {
                        val msg = userData as DownMessage
                        val business = msg.business
                        // Radio messages with any other business and code pair are ignored.
                        if (business == RADIO_BUY_GOODS_BUSINESS && msg.code == RADIO_BUY_GOODS_CODE) {
                            this@BulletScreenPresenter.handleBuyGoodsMessage(msg)
                        } else if (business == RADIO_LUCKY_BAG_BUSINESS && msg.code == RADIO_LUCKY_BAG_CODE) {
                            this@BulletScreenPresenter.handleLuckyBagMessage(msg)
                        }
                    }
                }
            }
        }
        return liveControllerCallback
    }

    private fun handleBuyGoodsMessage(msg: DownMessage) {
        try {
            val userType = object : TypeToken<BuyGoodsMessage>() {

            }.type
            // A payload that fails to parse is logged with its raw data and dropped without
            // reaching the queue.
            val buyGoodsMessage = gson.fromJson<BuyGoodsMessage>(
                msg.data,
                userType
            )
            toShowBulletScreen(buyGoodsMessage)
        } catch (e: Exception) {
            bulletScreenCLogger.e(
                "gsonFailure",
                "BugGoodsMessage:", msg.data
            )
        }
    }

    private fun handleLuckyBagMessage(msg: DownMessage) {
        try {
            val userType = object : TypeToken<LuckyBagMessage>() {

            }.type
            val luckyBagMessage = gson.fromJson<LuckyBagMessage>(
                msg.data,
                userType
            )
            toShowBulletScreen(luckyBagMessage)
        } catch (e: Exception) {
            bulletScreenCLogger.e(
                "gsonFailure",
                "LuckyBagMessage:", msg.data
            )
        }
    }

    private fun onError(errorCode: Int, kickReason: Int) {
        bulletScreenCLogger.e("onError", "errorCode", errorCode, "kickReason", kickReason)
    }

    /**
     * Showing immediately also restarts the 500 ms tick, so the next queued message appears no
     * sooner than 500 ms after this one.
     */
    private fun toShowBulletScreen(data: BaseData) {
        if (canShowImmediately) {
            canShowImmediately = false
            v?.showBulletScreen(data)
            handler.removeMessages(TO_CONSUME_QUEUE)
            handler.sendEmptyMessageDelayed(
                TO_CONSUME_QUEUE,
                MIN_USERDATA_TIME_DIFFERENCE
            )
        } else {
            // 动画阻塞，先缓存住，缓存上限为 2 条
            if (queue.size == MAX_QUEUE_CAPACITY) {
                // When the queue is full, one LuckyBagMessage is evicted first so purchases are
                // kept. For example, [buy A, lucky B] plus buy C becomes [buy A, buy C].
                for (baseData in queue) {
                    if (baseData is LuckyBagMessage) {
                        queue.remove(baseData)
                        break
                    }
                }
                // No lucky bag was found, so the oldest entry is dropped: [buy A, buy B] plus
                // lucky C becomes [buy B, buy C].
                if (queue.size == MAX_QUEUE_CAPACITY) {
                    queue.remove()
                }
            }
            queue.add(data)
        }
    }

    override fun detach() {
        super.detach()
        // Stops the tick loop and the EventBus registration that attach started; messages already
        // queued stay in the queue.
        handler.removeMessages(TO_CONSUME_QUEUE)
        EventBus.getDefault().unregister(this)
    }

    override fun getViewClass(): Class<BulletScreenContract.IView> {
        return BulletScreenContract.IView::class.java
    }

    override fun attach(view: BulletScreenContract.IView) {
        super.attach(view)
        // Starts the tick loop. With an empty queue, the first call only sets canShowImmediately
        // and schedules the next tick.
        consumeQueue()
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(action: RoomAction?) {
        if (action == null) {
            return
        }
        // room action 9 hides the bullet screen
        if (action.action == RoomAction.ROOM_ACTION_LARGE_END_CLASS) {
            // Only container visibility changes; the queue and the tick loop keep running.
            v?.makeBulletScreenGone()
        }
    }
}
