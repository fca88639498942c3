/*
 * Adapter from the TV engine SDK's callbacks to Android Handler messages: each event becomes a
 * message with a CALLBACK_* code from ILiveEngineCallback, posted to the inherited handler so that
 * consumers receive it on that handler's thread. Payloads ride in msg.obj (buffering progress,
 * frame index, timestamp offset, parsed user data) or, for errors, in arg1 and arg2. Incoming
 * bytes are parsed into IUserData, with UserDataWrapper for user data and DownMessage for radio
 * messages. The enterRoomSuccess flag set by onEnterRoom gates the combined connected message.
 */
package com.vallenix.zebra.live.engine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.vallenix.engine.sdk.api.TvEngineCallback;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.common.userdata.base.UserDataWrapper;
import com.vallenix.zebra.live.engine.conan.DownMessage;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TvEngineCallbackImpl extends BaseEngineCallbackImpl implements TvEngineCallback {
    @Override
    @NotNull
    public String getTag() {
        return this.TAG;
    }

    /**
     * 是否进入房间成功
     */
    private boolean enterRoomSuccess;

    @NotNull
    private final String TAG = "TvEngineCallbackImpl";

    /**
     * Posts CALLBACK_ON_CONNECTED whenever the last onEnterRoom reported success. It runs after a
     * successful onEnterRoom and after every onCommandConnected, so each of those calls posts one
     * message while the flag is true.
     */
    private final void sendMessageIfAllConnected() {
        if (this.enterRoomSuccess) {
            Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_CONNECTED);
            Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…ck.CALLBACK_ON_CONNECTED)");
            msg.sendToTarget();
        }

    }

    @Override
    public void audioStreamTypeChanged(int type) {
    }

    @Override
    public void onBufferingBegin(int progress) {
        Log.d(this.TAG, "onBufferingBegin");
        Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_TV_BUFFER_BEGIN);
        Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…LBACK_ON_TV_BUFFER_BEGIN)");
        // The int progress is boxed into an Integer in msg.obj, so receivers read it from there
        // rather than from arg1.
        msg.obj = progress;
        msg.sendToTarget();
    }

    @Override
    public void onBufferingEnd() {
        Log.d(this.TAG, "onBufferingEnd");
        Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_TV_BUFFER_END);
        Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…ALLBACK_ON_TV_BUFFER_END)");
        msg.sendToTarget();
    }

    @Override
    public void onCommandConnected() {
        Log.d(this.TAG, "onCommandConnected");
        Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_COMMAND_CONNECTED);
        Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…ACK_ON_COMMAND_CONNECTED)");
        msg.sendToTarget();
        // Messages posted together keep their order, so the handler sees the command-connected
        // message before any combined connected message.
        this.sendMessageIfAllConnected();
    }

    @Override
    public void onCommandConnecting() {
        Log.d(this.TAG, "onCommandConnecting");
        Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_COMMAND_CONNECTING);
        Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…CK_ON_COMMAND_CONNECTING)");
        msg.sendToTarget();
    }

    @Override
    public void onCommandReconnecting(@Nullable String url) {
        Log.d(this.TAG, "onCommandReconnecting");
        Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_COMMAND_RECONNECTIONG);
        Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…ON_COMMAND_RECONNECTIONG)");
        msg.sendToTarget();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onEnterRoom(int errorCode, int subCode) {

        // Only errorCode 0 counts as success; any other value clears the flag, so later
        // onCommandConnected calls post no connected message.
        this.enterRoomSuccess = (errorCode == 0);

        if (this.enterRoomSuccess) {
            Message msg = handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_ENTER_ROOM);
            Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…k.CALLBACK_ON_ENTER_ROOM)");
            // Always true in this branch, boxed as a Boolean.
            msg.obj = errorCode == 0;
            msg.sendToTarget();
            sendMessageIfAllConnected();
        } else {
            Log.d(this.TAG, "onCommandDisconnected");
            // A failed entry is reported as a command disconnection with errorCode in arg1 and
            // subCode in arg2, the same shape that onError posts.
            Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACk_ON_COMMAND_DISCONNECTED, errorCode, subCode);
            Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…CTED, errorCode, subcode)");
            msg.sendToTarget();
        }
    }

    @Override
    public void onError(int errorCode, int subCode) {
        Log.d(this.TAG, "onCommandDisconnected");
        Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACk_ON_COMMAND_DISCONNECTED, errorCode, subCode);
        Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…CONNECTED, code, subcode)");
        msg.sendToTarget();
    }

    @Override
    public void onFrameReceived(long frameIndex) {
        Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_TV_VIDEO_FRAME_RECEIVED);
        Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…_TV_VIDEO_FRAME_RECEIVED)");
        // The long frame index is boxed to a Long in msg.obj, since Message's int arguments cannot
        // hold 64 bits.
        msg.obj = frameIndex;
        msg.sendToTarget();
    }

    @Override
    public void onPrepared() {
        Log.d(this.getTag(), "onPrepared");
        Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_TV_PREPARED);
        Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL….CALLBACK_ON_TV_PREPARED)");
        msg.sendToTarget();
    }

    @Override
    public void onRadioChannelConnected() {
    }

    @Override
    public void onRadioChannelConnecting() {
    }

    @Override
    public void onRadioMessage(@Nullable byte[] data) {
        // ByteArrayInputStream dereferences the array, so null data throws NullPointerException
        // here, outside the try, which catches only IOException.
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        try {
            // A null parse result is only logged, and a parse IOException is logged and swallowed;
            // in both cases nothing is posted.
            IUserData object = new DownMessage().parse(bis);
            if (object != null) {
                Message msg = handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_RADIO, object);
                Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL….CALLBACK_ON_RADIO, data)");
                msg.sendToTarget();
            } else {
                Log.e(this.getTag(), "Parse user data null, may be protopuf updated");
            }
        } catch (IOException e) {
            Log.e(this.getTag(), "parse user data failed");
        }
    }

    @Override
    public void onServerTimestampOffset(long timestamp) {
        Message msg = this.handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_SERVER_TIMESTAMP_OFFSET);
        Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…_SERVER_TIMESTAMP_OFFSET)");
        msg.obj = timestamp;
        msg.sendToTarget();
    }

    @Override
    public void onUserData(@Nullable byte[] data) {
        Log.d(this.getTag(), "onUserData");
        // Same flow as onRadioMessage, but parsed with UserDataWrapper.parse and posted as
        // CALLBACK_ON_USER_DATA; null data likewise throws before the try.
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        try {
            IUserData object = UserDataWrapper.parse(bis);
            if (object != null) {
                Message msg = handler.obtainMessage(ILiveEngineCallback.CALLBACK_ON_USER_DATA, object);
                Intrinsics.checkNotNullExpressionValue(msg, "handler.obtainMessage(IL…LBACK_ON_USER_DATA, data)");
                msg.sendToTarget();
            } else {
                Log.e(this.getTag(), "Parse user data null, may be protopuf updated");
            }

        } catch (IOException e) {
            Log.e(this.getTag(), "parse user data failed");
        }
    }

    /**
     * The Handler goes to the superclass, which supplies the handler field that every callback
     * posts to.
     */
    public TvEngineCallbackImpl(@NotNull Handler handler) {
        super(handler);
    }
}
