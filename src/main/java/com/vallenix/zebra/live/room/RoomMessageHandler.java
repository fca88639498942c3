/*
 * Delivers room events to any number of listeners on the main thread. Callers post through the
 * send methods, and each one packs its arguments into the what, arg1, arg2 or obj fields of a
 * Message. The Handler queues the Message, and on the main looper handleMessage passes that same
 * Message to every live registered IRoomMessageHandler. Each listener must pick out the what codes
 * it cares about. Listeners are held weakly, so one that is garbage collected simply stops
 * receiving, and release drops all pending messages and all listeners.
 */
package com.vallenix.zebra.live.room;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bound to the main looper, so handleMessage and every listener run on the UI thread, whatever
 * thread the send methods are called from.
 */
public class RoomMessageHandler extends Handler {
    /**
     * Values of Message.what. They must stay distinct because listeners tell events apart by this
     * code alone.
     */
    public static final int MSG_CLICK_BACK_ROOM = 0;
    public static final int MSG_GONE_ENTER_ROOM_FLOW_VIEW = 1;
    public static final int MSG_CLEAR_ENTER_ROOM_FLOW = 2;
    public static final int MSG_ENTER_ROOM = 3;
    public static final int MSG_FINISH_ROOM = 4;
    public static final int MSG_LOG_ENTER_ROOM_STATUS = 5;
    public static final int MSG_ON_ENGINE_READY = 6;
    public static final int MSG_ENGINE_ON_CONNECTED = 7;
    public static final int MSG_ENGINE_ON_ERROR = 8;
    public static final int MSG_ENGINE_ON_TCP_CONNECTED = 9;
    public static final int MSG_ENGINE_ON_UDP_CONNECTED = 10;
    public static final int MSG_EPISODE_REPLAY_INFO_READY = 11;
    public static final int MSG_ON_SEEK_TO = 12;
    public static final int MSG_ON_SPEED_CHANGED = 13;
    public static final int MSG_ON_PLAY_PAUSED = 14;
    public static final int MSG_ON_PLAY_RESUMED = 15;
    public static final int MSG_KEYNOTE_RESOURCES_EMPTY = 16;
    public static final int MSG_UPDATE_RECEIVE_TEACHER_AUDIO = 17;
    public static final int MSG_ACTIVITY_RESULT = 18;
    public static final int MSG_ON_VERSION = 19;
    public static final int MSG_ROOM_STATUS_ENABLED = 20;
    public static final int MSG_FETCH_REPLAY_QUIZ_RESULT = 21;
    public static final int MSG_REPLAY_SIMULATED_START = 22;
    public static final int MSG_REPLAY_SIMULATED_CACHE = 23;
    public static final int MSG_REPLAY_SIMULATED_END = 24;
    public static final int MSG_NETWORK_STATUS_CHANGE = 25;
    public static final int MSG_MOBILE_NETWORK_WARNING = 26;
    public static final int MSG_USE_MOBILE_NETWORK = 27;
    public static final int MSG_SIGN_IN_CHANGE = 28;
    public static final int MSG_TOGGLE_MENU_ITEM = 29;
    public static final int MSG_ON_CHAT_TOGGLE = 30;
    public static final int MSG_SETUP_VIDEO_REF = 31;
    public static final int MSG_ROOT_LAYOUT_CHANGE = 32;
    public static final int MSG_DATE_CHANGE = 33;
    public static final int MSG_DOWNLOADING_PROGRESS = 34;
    public static final int MSG_SHOW_ERROR = 35;
    public static final int MSG_DISMISS_PROGRESS_DIALOG = 36;
    public static final int MSG_REFRESH = 37;
    public static final int MSG_REPLAY_SIMULATED_ERROR = 38;
    public static final int MSG_RECONNECT_ENGINE = 39;
    public static final int MSG_ENGINE_MANUAL_STOPPED = 40;

    /**
     * Weak references, so registering does not keep a listener alive. Entries whose referent was
     * collected are removed from this list in registerMessageHandler.
     */
    private ArrayList<WeakReference<IRoomMessageHandler>> messageHandlers = new ArrayList<>();

    public RoomMessageHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        // Iterates a copy so that a listener calling registerMessageHandler while handling a
        // message does not cause a ConcurrentModificationException on this list.
        ArrayList<WeakReference<IRoomMessageHandler>> mms =
                (ArrayList<WeakReference<IRoomMessageHandler>>) messageHandlers.clone();
        Iterator<WeakReference<IRoomMessageHandler>> iterator = mms.iterator();
        while (iterator.hasNext()) {
            WeakReference<IRoomMessageHandler> weakReference = iterator.next();
            IRoomMessageHandler messageHandler = weakReference.get();
            if (messageHandler == null) {
                // Removes the cleared entry from the copy only. messageHandlers still holds it
                // until the next registration prunes it.
                iterator.remove();
                continue;
            }
            // Every listener gets every message, in registration order, with the same Message
            // instance. The looper recycles that instance after dispatch, so listeners should not
            // keep it.
            messageHandler.handleMessage(msg);
        }
    }

    /**
     * 注册 Message Handler
     */
    public void registerMessageHandler(IRoomMessageHandler messageHandler) {
        // Walks the whole list both to drop collected entries and to detect whether this exact
        // instance, compared by identity, is already registered.
        Iterator<WeakReference<IRoomMessageHandler>> iterator = messageHandlers.iterator();
        // True here means no match has been found yet. A match flips it to false, so a duplicate
        // registration adds nothing.
        boolean contains = true;
        while (iterator.hasNext()) {
            WeakReference<IRoomMessageHandler> weakReference = iterator.next();
            IRoomMessageHandler handler = weakReference.get();
            if (handler == null) {
                iterator.remove();
                continue;
            }
            if (handler == messageHandler) {
                contains = false;
            }
        }
        if (contains) {
            messageHandlers.add(new WeakReference(messageHandler));
        }
    }

    /**
     * 释放
     */
    public void release() {
        // Passing null removes every pending message and posted callback, including delayed
        // enter-room messages, so nothing is delivered after release.
        removeCallbacksAndMessages(null);
        // After clearing, later messages reach no one unless listeners register again.
        messageHandlers.clear();
    }

    /**
     * 用户点击返回键
     */
    public void sendClickRoomBackMessage() {
        sendEmptyMessage(MSG_CLICK_BACK_ROOM);
    }

    /**
     * 隐藏进入房间过程中的view
     */
    public void sendGoneEnterRoomFlowViewMessage() {
        sendEmptyMessage(RoomMessageHandler.MSG_GONE_ENTER_ROOM_FLOW_VIEW);
    }

    /**
     * 清除进入房间过程中的message
     */
    public void sendClearEnterRoomFlowMessage() {
        sendEmptyMessage(RoomMessageHandler.MSG_CLEAR_ENTER_ROOM_FLOW);
    }

    /**
     * 进入房间
     */
    public void sendEnterRoomMessage(int count) {
        // Message.obtain takes a pooled instance, and arg1 carries the count to the listener.
        Message msg = Message.obtain();
        msg.what = MSG_ENTER_ROOM;
        msg.arg1 = count;
        sendMessage(msg);
    }

    /**
     * 延迟进入房间
     */
    public void sendEnterRoomMessage(int count, long delayMillis) {
        Message msg = Message.obtain();
        msg.what = MSG_ENTER_ROOM;
        msg.arg1 = count;
        // Delivered after delayMillis unless release removes it first.
        sendMessageDelayed(msg, delayMillis);
    }

    /**
     * 结束房间
     */
    public void sendFinishRoomMessage() {
        this.sendEmptyMessage(MSG_FINISH_ROOM);
    }

    /**
     * 记录进入房间的成功或失败状态
     *
     * @param step ：进行到第几个阶段了
     */
    public void sendLogEnterRoomStatusMessage(EnterRoomStep step, boolean success) {
        Message msg = Message.obtain();
        msg.what = MSG_LOG_ENTER_ROOM_STATUS;
        msg.obj = step;
        // Success is encoded as 1 and failure as 0.
        msg.arg1 = (success ? 1 : 0);
        sendMessage(msg);
    }

    /**
     * 引擎 onReady
     */
    public void sendOnEngineReadyMessage() {
        sendEmptyMessage(MSG_ON_ENGINE_READY);
    }

    public void sendLiveEngineOnConnectedMessage() {
        sendEmptyMessage(MSG_ENGINE_ON_CONNECTED);
    }

    public void sendReconnectEngineMessage() {
        sendEmptyMessage(MSG_RECONNECT_ENGINE);
    }

    public void sendOnErrorMessage(int error, int showCode) {
        Message msg = Message.obtain();
        msg.what = MSG_ENGINE_ON_ERROR;
        // arg1 carries the error code and arg2 the show code, both passed through unchanged.
        msg.arg1 = error;
        msg.arg2 = showCode;
        sendMessage(msg);
    }

    public void sendEngineManualStoppedMessage() {
        sendEmptyMessage(MSG_ENGINE_MANUAL_STOPPED);
    }

    public void sendTCPConnectedMessage() {
        sendEmptyMessage(MSG_ENGINE_ON_TCP_CONNECTED);
    }

    public void sendUDPConnectedMessage() {
        sendEmptyMessage(MSG_ENGINE_ON_UDP_CONNECTED);
    }

    public void sendEpisodeReplayInfoReady() {
        sendEmptyMessage(MSG_EPISODE_REPLAY_INFO_READY);
    }

    public void sendOnSeekToMessage(long second) {
        Message msg = Message.obtain();
        msg.what = MSG_ON_SEEK_TO;
        // The long is boxed into a Long, so listeners must cast obj to Long, not Integer.
        msg.obj = second;
        sendMessage(msg);
    }

    public void sendOnSpeedChangedMessage(float speed) {
        Message msg = Message.obtain();
        msg.what = MSG_ON_SPEED_CHANGED;
        // Boxed to a Float in obj.
        msg.obj = speed;
        sendMessage(msg);
    }

    public void sendOnPlayPausedMessage() {
        sendEmptyMessage(MSG_ON_PLAY_PAUSED);
    }

    public void sendOnPlayResumedMessage() {
        sendEmptyMessage(MSG_ON_PLAY_RESUMED);
    }

    public void sendKeynoteResourcesEmpty() {
        sendEmptyMessage(MSG_KEYNOTE_RESOURCES_EMPTY);
    }

    public void sendUpdateReceiveAudioStatus(boolean unlock) {
        Message msg = Message.obtain();
        msg.what = MSG_UPDATE_RECEIVE_TEACHER_AUDIO;
        // Encoded as 1 for unlock and 0 otherwise.
        msg.arg1 = (unlock ? 1 : 0);
        sendMessage(msg);
    }

    public void sendActivityResult(int requestCode, int resultCode, Intent data) {
        Message msg = Message.obtain();
        msg.what = MSG_ACTIVITY_RESULT;
        msg.arg1 = requestCode;
        msg.arg2 = resultCode;
        // The Intent is put into obj as given and may be null.
        msg.obj = data;
        sendMessage(msg);
    }

    public void sendOnVersion(int major, int minor) {
        Message msg = Message.obtain();
        msg.what = MSG_ON_VERSION;
        msg.arg1 = major;
        msg.arg2 = minor;
        sendMessage(msg);
    }

    public void sendRoomStatusEnabled(boolean statusEnabled) {
        Message msg = Message.obtain();
        msg.what = MSG_ROOM_STATUS_ENABLED;
        // Boxed to a Boolean in obj, unlike the other boolean senders, which use arg1.
        msg.obj = statusEnabled;
        sendMessage(msg);
    }

    public void sendFetchReplayQuizResultMessage(boolean isPassed, boolean succeed) {
        Message msg = Message.obtain();
        msg.what = MSG_FETCH_REPLAY_QUIZ_RESULT;
        // False becomes -1 rather than 0 here; for example, passed true and succeed false gives
        // arg1 1 and arg2 -1.
        msg.arg1 = (isPassed ? 1 : -1);
        msg.arg2 = (succeed ? 1 : -1);
        sendMessage(msg);
    }

    public void sendReplaySimulatedCache(List<IUserData> userDataList) {
        Message msg = Message.obtain();
        msg.what = MSG_REPLAY_SIMULATED_CACHE;
        // The list is passed by reference, so later changes by the caller are visible to the
        // listener.
        msg.obj = userDataList;
        sendMessage(msg);
    }

    public void sendReplaySimulatedStart() {
        sendEmptyMessage(MSG_REPLAY_SIMULATED_START);
    }

    public void sendReplaySimulatedEnd() {
        sendEmptyMessage(MSG_REPLAY_SIMULATED_END);
    }

    public void sendReplaySimulatedError() {
        sendEmptyMessage(MSG_REPLAY_SIMULATED_ERROR);
    }

    public void sendNetworkStatusChange(boolean active) {
        Message msg = Message.obtain();
        msg.what = MSG_NETWORK_STATUS_CHANGE;
        // Boxed to a Boolean in obj.
        msg.obj = active;
        sendMessage(msg);
    }

    public void sendMobileNetworkWarning() {
        sendEmptyMessage(MSG_MOBILE_NETWORK_WARNING);
    }

    public void sendUseMobileNetwork() {
        sendEmptyMessage(MSG_USE_MOBILE_NETWORK);
    }

    public void sendSignInChange(boolean isSignIn) {
        Message msg = Message.obtain();
        msg.what = MSG_SIGN_IN_CHANGE;
        // Encoded as 1 when signed in and 0 otherwise.
        msg.arg1 = (isSignIn ? 1 : 0);
        sendMessage(msg);
    }

    public void sendOnChatToggleMessage(boolean visible) {
        Message msg = Message.obtain();
        msg.what = MSG_ON_CHAT_TOGGLE;
        // Hidden is encoded as -1, not 0.
        msg.arg1 = (visible ? 1 : -1);
        sendMessage(msg);
    }

    public void sendSetupVideoRefMessage(int viteoMode) {
        Message msg = Message.obtain();
        msg.what = MSG_SETUP_VIDEO_REF;
        msg.arg1 = viteoMode;
        sendMessage(msg);
    }

    public void sendRootLayoutChangeMessage() {
        sendEmptyMessage(MSG_ROOT_LAYOUT_CHANGE);
    }

    public void sendDateChangeMessage() {
        Message msg = Message.obtain();
        // Carries only the what code, the same as sendEmptyMessage would.
        msg.what = MSG_DATE_CHANGE;
        sendMessage(msg);
    }

    /**
     * 发送当前下载进度数据
     */
    public void sendDownloadProgress(double current, double total) {
        Message msg = Message.obtain();
        msg.what = MSG_DOWNLOADING_PROGRESS;
        // current is cut to an int in arg1, while total keeps full precision as a Double in obj.
        // For example, 12.7 of 100.0 arrives as arg1 12 and obj 100.0, and a current beyond the
        // int range is clamped by the cast.
        msg.arg1 = (int) current;
        msg.obj = total;
        sendMessage(msg);
    }

    /**
     * 显示错误提示
     */
    public void sendShowErrorMessage(int errorType, int showCode) {
        Message msg = Message.obtain();
        msg.what = MSG_SHOW_ERROR;
        msg.arg1 = errorType;
        msg.arg2 = showCode;
        sendMessage(msg);
    }

    /**
     * 关闭进度框
     */
    public void sendDismissProgressDialogMessage() {
        sendEmptyMessage(MSG_DISMISS_PROGRESS_DIALOG);
    }

    /**
     * Implemented by room parts that want events. Each implementation receives all message codes
     * and must filter on msg.what.
     */
    public interface IRoomMessageHandler {
        void handleMessage(Message msg);
    }
}
