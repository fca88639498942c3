/*
 * Runs the chat side of a sales live room: engine broadcasts arrive through a controller callback
 * that is built once, chat payloads are parsed into SendMessage objects, and onUserData routes
 * them together with ban updates. Outgoing text is built in sendMessage, sent through the
 * controller passed to onLiveEngineCtrlReady, and added to the local cache with a request id taken
 * from a random UUID so that the server's copy of one's own message is skipped. An unread counter
 * grows while the view is not scrolled to the end. OpenCommentEvent posts from EventBus are
 * re-emitted on a shared flow for the view, and the request id stays zero until init runs.
 */
package com.vallenix.zebra.live.module.sale.chat

import android.app.LoaderManager
import android.content.Intent
import android.os.Message
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.constant.RequestConst
import com.vallenix.zebra.live.common.data.course.CoursePaid
import com.vallenix.zebra.live.common.data.course.CourseTags
import com.vallenix.zebra.live.common.data.course.Student
import com.vallenix.zebra.live.engine.ILiveControllerCallback
import com.vallenix.zebra.live.engine.ILiveEngineCtrl
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.DownMessage
import com.vallenix.zebra.live.engine.conan.SendMessage
import com.vallenix.zebra.live.engine.conan.sell.AllBanState
import com.vallenix.zebra.live.engine.conan.sell.BanState
import com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.chat.NeedCollapseInputEvent
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.module.sale.chat.contract.ISaleLiveView
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer
import com.vallenix.zebra.live.room.roominterface.IRoom
import com.vallenix.zebra.live.util.StudentUtil
import com.google.gson.Gson
import com.zebra.android.common.util.ProductConfigManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.StringUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.UUID

class SaleLiveChatPresenter : SaleChatPresenter<ISaleLiveView>(), CornerStoneContract.IUserDataHandler,
    LiveEngineCallbackSupplier, LiveEngineCtrlClaimer {

    /**
     * Created on first read of controllerCallback and reused after that.
     */
    private var liveControllerCallback: ILiveControllerCallback? = null
    /**
     * Null until onLiveEngineCtrlReady runs; while it is null, sendMessage still caches and shows
     * the message but sends nothing.
     */
    private var liveEngineCtrl: ILiveEngineCtrl? = null
    private val chatCLogger: ICLogger = LiveClogFactory.createBaseLog("SaleLiveChatPresenter")

    /**
     * Unread messages received while the view was scrolled away from the end.
     */
    private var mNewMsgCount = 0
    /**
     * Compared with the requestId of incoming type-142 messages to spot this session's own echoes.
     */
    private var uuid = 0

    private val gson = Gson()


    /**
     * Narrow set of callbacks exposed through connectChat, each forwarding to the view or to
     * presenter state.
     */
    interface IConnectChat {
        fun showSystemMessage()
        fun updateKeyboardStatus()
        fun updataIsNotBegin(isNotBegin: Boolean)
    }

    val connectChat: IConnectChat = object : IConnectChat {
        override fun showSystemMessage() {
            v?.showSystemMessage()
        }

        override fun updateKeyboardStatus() {
            this@SaleLiveChatPresenter.updateKeyboardStatus()
        }

        override fun updataIsNotBegin(isNotBegin: Boolean) {
            this@SaleLiveChatPresenter.setNotBegin(isNotBegin)
        }

    }

    /**
     * The null check means the adapter is built only once, so every caller gets the same callback
     * instance.
     */
    private val controllerCallback: ILiveControllerCallback
        get() {
            if (null == liveControllerCallback) {
                liveControllerCallback = object : LiveControlCallbackAdapter() {
                    override fun onError(errorCode: Int, kickReason: Int) {
                        this@SaleLiveChatPresenter.onError(errorCode, kickReason)
                    }

                    override fun onRadio(data: IUserData?) {
                        // Broadcasts that are not DownMessage are ignored.
                        if (data !is DownMessage) {
                            return
                        }
                        val dm = data
                        // `&&` binds tighter than `||`, so only two pairs pass: business 1 with
                        // code 1, or RADIO_BUY_GOODS_BUSINESS with RADIO_SYSTEM_NOTICE_CODE; every
                        // other pair is dropped.
                        if (dm.business == 1 && dm.code == 1 || dm.business == RADIO_BUY_GOODS_BUSINESS && dm.code == RADIO_SYSTEM_NOTICE_CODE) {
                            // A payload that fails to parse is dropped without logging.
                            try {
                                val inputStream = ByteArrayInputStream(data.byteString.toByteArray())
                                val msg = SendMessage().parse(inputStream)
                                onUserData(msg)
                            } catch (e: Exception) {
                                return
                            }
                        }
                    }
                }
            }
            return liveControllerCallback!!
        }

    private fun getRoomId(): Int {
        return roomInterface.getRoomBundle().episodeId
    }

    private fun getUserId(): Int {
        return LiveAndroid.getSupports().getUserId()
    }

    private fun onError(errorCode: Int, kickReason: Int) {
        chatCLogger.e("onError", "errorCode", errorCode, "kickReason", kickReason)
        finishLiveChat()
    }

    private fun updateKeyboardStatus() {
        v?.updateKeyboardView()
    }

    /**
     * The counter changes only when a view is attached; for example, three messages while scrolled
     * up give 3, and one message arriving at the end resets it to 0.
     */
    override fun addMsgToCache(data: IUserData?) {
        super.addMsgToCache(data)
        val view = v
        if (view != null) {
            if (view.isScrollEnd) {
                mNewMsgCount = 0
            } else {
                mNewMsgCount++
            }
        }
    }

    override fun getLiveEngineCallback(): ILiveControllerCallback? {
        return controllerCallback
    }

    override fun handleMessage(msg: Message?) {
        // Reacts only to activity results for the START_CHAT request; arg2 carries the message
        // type, and an obj that is not an Intent becomes null.
        if (msg?.what == RoomMessageHandler.MSG_ACTIVITY_RESULT && msg.arg1 == RequestConst.START_CHAT) {
            val data = (msg.obj as? Intent)
            val type = msg.arg2
            v?.handleInputChatMsg(data, type)
        }
    }

    override fun init(loaderManager: LoaderManager) {
        super.init(loaderManager)
        // The hash can be negative, and each init picks a new id, so echoes of messages sent
        // before a re-init are no longer filtered.
        uuid = UUID.randomUUID().hashCode()

    }

    override fun notifyScrollEnd() {
        mNewMsgCount = 0
    }

    /**
     * Built with no replay and no buffer: emit waits until all current collectors receive the
     * value, and a value emitted with no collector is lost.
     */
    private val openComment: MutableSharedFlow<Unit> = MutableSharedFlow()

    override fun getOpenComment(): SharedFlow<Unit> = openComment

    @Subscribe
    fun onEvent(event: OpenCommentEvent) {
        // emit suspends, so it runs in a coroutine instead of on the EventBus delivery thread.
        launch {
            openComment.emit(Unit)
        }
    }

    override fun onLiveEngineCtrlReady(liveEngineCtrl: ILiveEngineCtrl) {
        this.liveEngineCtrl = liveEngineCtrl
    }

    fun onOpenComment(source: String) {
        SlsClog.logToConan(
            "SaleLive/openComment",
            "roomId" to getRoomId().toString(), "source" to source
        )
    }

    override fun onUserData(msgData: IUserData?) {
        if (null == msgData) {
            return
        }
        // Each numeric type is followed by a cast to the class that the branch expects.
        when (msgData.type) {
            142 -> {
                val sendMessage = msgData as SendMessage
                // A message is skipped only when both the user id and the request id match, so the
                // same user's messages from another session still appear.
                if (sendMessage.userId != LiveAndroid.getSupports()
                        .userId || sendMessage.requestId != uuid
                ) {
                    addMsgToCache(msgData)
                }
            }
            90000 -> {
                val result = msgData as StudentEnterResult
                // An enter result without a student state changes nothing.
                if (result.studentState != null) {
                    setBanned(result.studentState.isBan)
                    setAllBanned(result.roomInfo.allBanState.allBan)
                    // After each ban change the input and its dialogs are collapsed, then the
                    // keyboard view is refreshed to match the new state.
                    finishLiveChat()
                    updateKeyboardStatus()
                }
            }
            90003 -> {
                setBanned((msgData as BanState).isBan)
                finishLiveChat()
                updateKeyboardStatus()
            }
            90009 -> {
                setAllBanned((msgData as AllBanState).allBan)
                finishLiveChat()
                updateKeyboardStatus()
            }
        }
    }

    private fun finishLiveChat() {
        // 直接关闭聊天框键盘和弹框
        EventBus.getDefault()
            .post(NeedCollapseInputEvent(0, true))
    }

    /**
     * Sender, content, request id and extension are set only when the room bundle has a student.
     */
    @Throws(IOException::class)
    fun sendMessage(msg: String?, type: Int) {
        val builder = SendMessage.Builder()
        val student: Student? = getRoomInterface<IRoom>().roomBundle.student
        if (student != null) {
            builder.setUserId(student.id)
            if (!StringUtils.isEmpty(student.name)) {
                builder.setNickname(student.name)
            } else {
                builder.setNickname(StudentUtil.getNameFromId(student.id))
            }
            // Tag type 1 adds -99, and tag type 0 with class type 1 adds its subject; other tags
            // are skipped. For example, tags (1), (0, class 1, subject 3) and (0, class 2) give
            // [-99, 3].
            val coursesPaids: MutableList<Int> = ArrayList()
            val stu: Student? = getRoomInterface<IRoom>().roomBundle.student
            val courseTags: List<CourseTags>? = stu?.courseTags
            if (courseTags != null) {
                for (courseTag in courseTags) {
                    //正价课
                    if (courseTag.tagType == 1) {
                        coursesPaids.add(-99)
                    } else if (courseTag.tagType == 0 && courseTag.classType == 1) {
                        // 体验课
                        coursesPaids.add(courseTag.subject)
                    }
                }
            }
            builder.setContent(msg)
            builder.setRequestId(uuid)
            builder.setIsMy(true)
            builder.setRichMessageType(type)
            // If serialization fails, the failure is logged and the message goes out without an
            // extension.
            try {
                builder.setExtension(
                    gson.toJson(
                        CoursePaid(
                            coursesPaids,
                            ProductConfigManager.getInstance().getProductId()
                        )
                    )
                )
            } catch (e: Exception) {
                chatCLogger.e(
                    "gsonFailure",
                    "coursesPaidList:",
                    coursesPaids,
                    "productId:",
                    ProductConfigManager.getInstance().getProductId()
                )
            }
        }
        // One built instance is sent; a second build of the same builder is logged and cached
        // locally.
        val msgObject = builder.build()
        liveEngineCtrl?.sendUserData(msgObject)
        val msgObject1 = builder.build()
        chatCLogger.i("SendMessage", msgObject1.toString())
        addMsgToCache(msgObject1)
        // Asks the view to redraw the list after the local copy has been cached.
        v?.notifyChatMsgChanged(4, null)
    }

    /**
     * Business and code pair matched in onRadio to accept a system-notice broadcast.
     */
    companion object {
        // 发送系统消息的业务码
        private const val RADIO_BUY_GOODS_BUSINESS = 20002

        // 发送系统消息的类型码
        private const val RADIO_SYSTEM_NOTICE_CODE = 5
    }

    override fun getViewClass(): Class<ISaleLiveView> {
        return ISaleLiveView::class.java
    }
}
