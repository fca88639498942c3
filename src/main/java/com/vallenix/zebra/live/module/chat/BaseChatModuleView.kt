/*
 * Binds a RecyclerView to a ChatMsgAdapter and updates it from message-change notifications that
 * arrive as integer codes through notifyChatMsgChanged. Single and batch messages are filtered by
 * the current filter and appended. The view then either jumps to the bottom or shows the
 * new-message indicator. The fields lastAtBottom, totalScrollY and isAdjustForScroll are shared by
 * the notification handlers, the scroll listener and the layout-change listener. Subclasses must
 * set recyclerView before calling initGestureRecyclerView; until then chatAdapter is null and
 * every adapter call is skipped.
 */
package com.vallenix.zebra.live.module.chat

import android.app.Activity
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.SendMessage
import com.vallenix.zebra.live.frog.IFrogLogger
import com.vallenix.zebra.live.module.chat.base.ChatMsgFilterType
import com.vallenix.zebra.live.module.chat.contract.IView
import com.vallenix.zebra.live.module.chat.data.AwardMessage

abstract class BaseChatModuleView constructor(activity: Activity?,
                                              group: ViewGroup?,
                                              chatPresenter: BaseChatPresenter<*>?) : IView,
        View.OnClickListener {
    var activity: Activity? = activity
    var chatPresenter: BaseChatPresenter<*>? = chatPresenter
    var liveChatContainerView: View? = null
    var recyclerView: RecyclerView? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var liveBottomBanTextContainer: View? = null
    var liveBottomBanText: TextView? = null
    var liveBottomButtonContainer: View? = null
    private val hasUpPage = true
    var waitForLoading = false
    /**
     * Set by the layout listener just before its own scrollBy, so the onScrolled callback caused
     * by that shift leaves scroll state alone; each onScrolled clears it.
     */
    private var isAdjustForScroll = false
    /**
     * Running sum of dy, clamped so it is never above 0; it measures how far the user has scrolled
     * up from the bottom, and scrollToBottom resets it to 0.
     */
    var totalScrollY = 0
    /**
     * True when the last item is visible; decides between auto-scroll and the indicator, and is
     * passed to the adapter's add methods.
     */
    var lastAtBottom = true
    var logger: IFrogLogger? = null
    var chatAdapter: ChatMsgAdapter<IUserData>? = null
    var chatHintView: TextView? = null

    /**
     * Indexed by curFilterIndex, so that index must stay 0 or 1.
     */
    val filterList =
        arrayOf(ChatMsgFilterType.DEFAULT, ChatMsgFilterType.FOR_ME)

    var swipeRefreshLayout: FrameLayout? = null
    var curFilterIndex: Int = 0

    abstract fun getViewIds(): IntArray
    abstract val chatMsgAdapter: ChatMsgAdapter<IUserData>

    override fun onClick(v: View) {}
    open fun recyclerViewShouldFromEnd() {}
    /**
     * Keeps the user's position only while the list is under 700 items. For example, a scrolled-up
     * user with 800 items is forced to the bottom, where scrollToBottom truncates the list above
     * 500.
     */
    private fun autoScrollToBottomIfNeed() {
        if (!lastAtBottom && (chatAdapter?.listCount ?: 0) < 700) {
            setNewMsgViewVisibility(View.VISIBLE)
        } else {
            scrollToBottom()
        }
    }

    /**
     * On an empty list, findLastVisibleItemPosition gives -1 and itemCount - 1 is also -1, so an
     * empty list counts as at the bottom.
     */
    private val isScrolledToBottom: Boolean
        get() {
            if (linearLayoutManager != null &&
                linearLayoutManager!!.findLastVisibleItemPosition() == (linearLayoutManager?.itemCount ?: 0) - 1
            ) {
                return true
            }
            return false
        }

    open fun setNewMsgViewVisibility(visibility: Int) {}
    /**
     * Clears all messages, then scrollToBottom resets the scroll state and the indicator.
     */
    private fun onNotifyDefault() {
        chatAdapter?.clearData()
        chatAdapter?.notifyDataSetChanged()
        scrollToBottom()
    }

    /**
     * Filters the batch with the current filter. Even when nothing passes, the adapter is still
     * notified and the auto-scroll check still runs.
     */
    private fun onNotifyMultiMsg(userData: Collection<IUserData>?) {
        if (userData != null) {
            val filterUserData: MutableList<IUserData> =
                java.util.ArrayList()
            for (data in userData) {
                if (ChatMsgFilterType.checkMsgFilterType(
                        data,
                        filterList[curFilterIndex]
                    )
                ) {
                    filterUserData.add(data)
                }
            }
            chatAdapter?.addAllMsgToList(filterUserData, lastAtBottom)
            chatAdapter?.notifyDataSetChanged()

            autoScrollToBottomIfNeed()
        }
    }

    open fun onNotifyNewMsg() {}
    private fun onNotifyShowLatest() {
        scrollToBottom()
    }

    /**
     * Award messages bypass the current filter and are always added.
     */
    private fun onNotifySingleMsg(userData: IUserData?) {
        if (userData == null) {
            return
        }
        if (AwardMessage.isAwardMessage(userData)
            || ChatMsgFilterType.checkMsgFilterType(
                userData,
                filterList[curFilterIndex]
            )
        ) {
            chatAdapter?.addMsgToList(userData, lastAtBottom)
            chatAdapter?.notifyDataSetChanged()

            autoScrollToBottomIfNeed()
        }
    }

    /**
     * Returns an empty string when the message has no content.
     */
    fun decorateMessageBlock(message: SendMessage): CharSequence {
        return if (message.content != null) {
            message.content
        } else ""
    }

    override fun detach() {
        chatAdapter?.release()
        if (activity != null) {
            activity = null
        }
    }

    /**
     * Truncates first, so the scroll target is computed from the item count after truncation; it
     * then resets the indicator and the scroll state and tells the presenter.
     */
    open fun scrollToBottom() {
        truncateInMemMsgIfNeed()
        recyclerView?.scrollToPosition((linearLayoutManager?.itemCount ?: 0) - 1)
        setNewMsgViewVisibility(View.GONE)
        lastAtBottom = true
        totalScrollY = 0
        chatPresenter?.notifyScrollEnd()
    }

    fun setFrogLogger(logger: IFrogLogger?) {
        this.logger = logger
    }

    /**
     * Truncation runs only above 500 items, and only from scrollToBottom or when a user scroll
     * reaches the bottom, so a scrolled-up reader does not lose their place.
     */
    fun truncateInMemMsgIfNeed() {
        if ((chatAdapter?.listCount ?: 0) > 500) {
            chatAdapter?.truncateMsgs()
            chatAdapter?.notifyDataSetChanged()
        }
    }

    fun initGestureRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity)
        // Called after the layout manager exists but before it is attached, so an override can
        // configure it.
        recyclerViewShouldFromEnd()
        linearLayoutManager?.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                // 向上翻页和keyboard hide的话, 不处理
                if (dy == 0 || isAdjustForScroll) {
                    // The flag covers exactly one callback, whether or not that callback is
                    // skipped.
                    isAdjustForScroll = false
                    return
                }

                totalScrollY += dy
                // Example: scrolling up 300 gives -300; then scrolling down 500 gives 200, which
                // is clamped to 0.
                totalScrollY = if (totalScrollY > 0) 0 else totalScrollY
                lastAtBottom = isScrolledToBottom
                if (lastAtBottom) {
                    setNewMsgViewVisibility(View.GONE)
                    chatPresenter?.notifyScrollEnd()
                    truncateInMemMsgIfNeed()
                }
                isAdjustForScroll = false
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        recyclerView?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            private val detector: GestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return false
                }
            })

            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                // The gesture listener returns false and the touch is passed on unchanged, so
                // interception keeps the default behaviour.
                detector.onTouchEvent(e)
                return super.onInterceptTouchEvent(rv, e)
            }
        })
        recyclerView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft,
                                                  oldTop, oldRight, oldBottom ->
            // 键盘弹起(收起),位移
            val currPageHeight = bottom - top
            val histPageHeight = oldBottom - oldTop
            // If the height shrinks from 1000 to 600, the view scrolls by 400 so the visible
            // bottom stays in place. If it grows from 600 to 1000 with totalScrollY at -150, the
            // shift is max(-400, -150) = -150.
            if (currPageHeight != 0 && histPageHeight != 0 && currPageHeight != histPageHeight) {
                isAdjustForScroll = true
                recyclerView?.scrollBy(
                    0,
                    if (currPageHeight < histPageHeight) histPageHeight - currPageHeight else (histPageHeight
                            - currPageHeight).coerceAtLeast(totalScrollY)
                )
            } else if (currPageHeight != 0 && histPageHeight == 0
                && lastAtBottom
            ) {
                // 空页面加载初始消息
                Handler().post { scrollToBottom() }
            }
            // Recomputed after every layout change, so a resize that reveals the last item hides
            // the indicator.
            lastAtBottom = isScrolledToBottom
            if (lastAtBottom) {
                setNewMsgViewVisibility(View.GONE)
            }
        }
        recyclerView?.itemAnimator = null
        // The adapter is attached only after the layout manager and all listeners are installed.
        chatAdapter = chatMsgAdapter
        recyclerView?.adapter = chatAdapter
        chatAdapter?.notifyDataSetChanged()
    }

    override fun notifyChatMsgChanged(msgType: Int, userData: Any?) {
        // -1 resets the list, 0 adds one message, 1 adds a batch, 4 jumps to the latest message, 7
        // calls the subclass hook; any other code is ignored.
        when (msgType) {
            -1 -> onNotifyDefault()
            0 -> onNotifySingleMsg(userData as IUserData)
            1 -> onNotifyMultiMsg(userData as Collection<IUserData>)
            4 -> onNotifyShowLatest()
            7 -> onNotifyNewMsg()
            else -> {
            }
        }
    }

    companion object {
        const val MIN_SEND_INTERVAL_MILLISECOND = 500
    }
}
