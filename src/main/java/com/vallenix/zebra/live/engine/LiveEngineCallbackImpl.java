/*
 * Turns each live-engine event into a Message on the Handler given to the constructor, so the
 * Handler's owner receives the events on its own Looper thread. Three flags record room entry,
 * command connection and media connection. Each of the three events that sets a flag then calls
 * sendMessageIfAllConnected, which registers the media player callback agent and posts
 * CALLBACK_ON_CONNECTED once all three flags are true. Radio and user-data byte payloads are
 * parsed into IUserData before posting; a null parse result or an IOException is only logged.
 */
package com.vallenix.zebra.live.engine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.common.userdata.base.UserDataWrapper;
import com.vallenix.zebra.live.engine.conan.DownMessage;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngine;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngineCallbackAgent;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class LiveEngineCallbackImpl extends BaseEngineCallbackImpl implements ILiveEngineCallback {

    private static final String TAG = "LiveEngineCallback";

    /**
     * Set from onEnterRoom on every call. A later false result clears it again, which stops the
     * combined connected message from firing.
     */
    private boolean enterRoomSuccess = false;
    /**
     * Becomes true in onCommandConnected; nothing in this class sets it back to false.
     */
    private boolean onCommandConnected = false;
    /**
     * Becomes true in onMediaConnected; nothing in this class sets it back to false.
     */
    private boolean onMediaConnected = false;

    public LiveEngineCallbackImpl(Handler handler) {
        super(handler);
    }

    @Override
    public void audioStreamTypeChanged(int streamType) {
        Log.d(TAG, "audioStreamTypeChanged: " + streamType);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void onAudioRecordingStart() {

    }

    @Override
    public void onAudioRecordingStop() {

    }

    @Override
    public void onCommandConnected() {
        Log.d(TAG, "onCommandConnected");
        onCommandConnected = true;

        // The per-channel message is posted before the combined check, so the receiver sees the
        // channel event queued ahead of any CALLBACK_ON_CONNECTED it triggers.
        handler.obtainMessage(CALLBACK_ON_COMMAND_CONNECTED).sendToTarget();

        sendMessageIfAllConnected();
    }

    @Override
    public void onCommandConnecting() {
        Log.d(TAG, "onCommandConnecting");
        handler.obtainMessage(CALLBACK_ON_COMMAND_CONNECTING).sendToTarget();
    }

    @Override
    public void onCommandDisconnected(int what, int extra, String fdpError, int timeoutReason) {
        Log.d(TAG, "onCommandDisconnected");
        handler.obtainMessage(CALLBACK_ON_MEDIA_DISCONNECTED, what, extra).sendToTarget();
    }

    @Override
    public void onCommandReconnecting(String token) {
        Log.d(TAG, "onCommandReconnecting");
        handler.obtainMessage(CALLBACK_ON_COMMAND_RECONNECTIONG).sendToTarget();
    }

    @Override
    public void onEnterRoom(boolean success) {
        Log.d(TAG, "onEnterRoom:" + success);
        this.enterRoomSuccess = success;

        Message message = handler.obtainMessage(CALLBACK_ON_ENTER_ROOM);
        // The result travels in obj as a boxed Boolean, so receivers must cast obj and unbox it
        // rather than read arg1.
        message.obj = success;
        message.sendToTarget();

        // The check runs whether success is true or false; with false it simply does not pass.
        sendMessageIfAllConnected();
    }

    @Override
    public void onMediaConnected() {
        Log.d(TAG, "onMediaConnected");
        onMediaConnected = true;

        handler.obtainMessage(CALLBACk_ON_MEDIA_CONNECTED).sendToTarget();
        sendMessageIfAllConnected();
    }

    @Override
    public void onMediaConnecting() {
        Log.d(TAG, "onMediaConnecting");
        handler.obtainMessage(CALLBACK_ON_MEDIA_CONNECTING).sendToTarget();
    }

    @Override
    public void onMediaDisconnected(boolean networkError, int what, int extra, int timeoutReason) {
        Log.d(TAG, "onMediaDisconnected");
        handler.obtainMessage(CALLBACK_ON_MEDIA_DISCONNECTED, what, extra).sendToTarget();
    }

    @Override
    public void onMediaReconnecting() {
        Log.d(TAG, "onMediaReconnecting");
        handler.obtainMessage(CALLBACK_ON_MEDIA_RECONNECTING).sendToTarget();
    }

    @Override
    public void onRadioChannelConnected() {

    }

    @Override
    public void onRadioChannelConnecting() {

    }

    @Override
    public void onRadioMessage(byte[] bytes) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        try {
            IUserData userData = new DownMessage().parse(inputStream);
            if (userData != null) {
                // The parsed object rides in obj. Nothing is posted when the parser returns null
                // or throws.
                handler.obtainMessage(CALLBACK_ON_RADIO, userData).sendToTarget();
            } else {
                Log.e(getTag(), "Parse user data null, may be protopuf updated");
            }
        } catch (IOException e) {
            Log.e(getTag(), "parse user data failed");
        }
    }

    @Override
    public void onServerTimestampOffset(long offset) {
        Message message = handler.obtainMessage(CALLBACK_ON_SERVER_TIMESTAMP_OFFSET);
        // The long offset is boxed into obj as a Long, because Message.arg1 and arg2 hold only
        // ints.
        message.obj = offset;
        message.sendToTarget();
    }

    @Override
    public void onUserData(byte[] data) {
        Log.d(getTag(), "onUserData");
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        try {
            IUserData userData = UserDataWrapper.parse(inputStream);
            if (userData != null) {
                handler.obtainMessage(CALLBACK_ON_USER_DATA, userData).sendToTarget();
            } else {
                Log.e(getTag(), "Parse user data null, may be protopuf updated");
            }
        } catch (IOException e) {
            Log.e(getTag(), "parse user data failed");
        }
    }

    @Override
    public void onVideoFrameReceived(int userId, int videoTrackType) {
        Log.d(getTag(), "onVideoKeyframeReceived");
        Message message = handler.obtainMessage(CALLBACK_ON_VIDEO_FRAME_RECEIVED);
        // The user id and track type go in arg1 and arg2, so no payload object is needed.
        message.arg1 = userId;
        message.arg2 = videoTrackType;
        message.sendToTarget();
    }

    @Override
    public void onAudioSharedConnectionStateChanged(int state) {

    }

    @Override
    public void onVideoSharedConnectionStateChanged(int state) {

    }

    /**
     * The three events may arrive in any order, and whichever one completes the set triggers this.
     * For example, room entered, then command connected, then media connected fires on the third
     * call. Once all flags are true, any later call from one of these events registers the agent
     * and posts CALLBACK_ON_CONNECTED again.
     */
    private void sendMessageIfAllConnected() {
        if (enterRoomSuccess
                && onCommandConnected
                && onMediaConnected) {

            // The agent is registered before the connected message is posted, so it is already in
            // place by the time the receiver handles that message.
            MediaPlayerEngine.registerCallback(MediaPlayerEngineCallbackAgent.getInstance());

            Log.d(TAG, "onConnected");
            handler.obtainMessage(CALLBACK_ON_CONNECTED).sendToTarget();
        }
    }
}
