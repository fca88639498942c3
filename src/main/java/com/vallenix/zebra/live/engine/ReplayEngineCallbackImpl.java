/*
 * Receives replay-engine events and reposts each one as a Message on the Handler given to the
 * constructor, tagged with a CALLBACK_ constant from the base class. Byte payloads are parsed
 * first. User data and simulated-room batches go through UserDataWrapper; radio and simulated-room
 * radio go through a new DownMessage per item. Parsed results ride in Message.obj. Items that
 * parse to null are dropped, and an IOException only logs, so the receiver is never handed an
 * unparsed payload.
 */
package com.vallenix.zebra.live.engine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.common.userdata.base.UserDataWrapper;
import com.vallenix.zebra.live.engine.conan.DownMessage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReplayEngineCallbackImpl extends BaseEngineCallbackImpl implements IReplayEngineCallback {

    private static final String TAG = "ReplayEngineCallback";

    public ReplayEngineCallbackImpl(Handler handler) {
        super(handler);
    }

    @Override
    public void audioStreamTypeChanged(int streamType) {

    }

    @Override
    public String getTag() {
        return TAG;
    }


    @Override
    public void onError(int err, int stats) {
        Log.d(getTag(), "onError");
        // The error code and stats go in arg1 and arg2, with no obj payload.
        handler.obtainMessage(CALLBACK_ON_ERROR, err, stats).sendToTarget();
    }

    @Override
    public void onMediaInfo(MediaInfo mediaInfo) {
        Log.d(TAG, "onMediaInfo");
        // The MediaInfo object given by the engine is passed on as obj without being copied here,
        // so the receiver sees that same object.
        handler.obtainMessage(CALLBACK_ON_MEDIA_INFO, mediaInfo).sendToTarget();
    }

    @Override
    public void onRadio(byte[] data) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        try {
            IUserData userData = new DownMessage().parse(inputStream);
            if (userData != null) {
                handler.obtainMessage(CALLBACK_ON_RADIO, userData).sendToTarget();
            } else {
                Log.e(getTag(), "Parse user data null, may be protopuf updated");
            }
        } catch (IOException e) {
            Log.e(getTag(), "parse user data failed");
        }
    }

    @Override
    public void onReplayLoadingStatus(boolean isLoadingInitData) {
        Log.d(TAG, "onReplayLoadingStatus");
        // The boolean is boxed into obj, so receivers must cast obj to Boolean.
        handler.obtainMessage(CALLBACK_ON_REPLAY_LOADING_STATUS, isLoadingInitData).sendToTarget();
    }

    @Override
    public void onSimulatedRoom(List<byte[]> messageList) {

        Log.d(TAG, "onSimulatedRoom");
        // The try wraps the whole loop, so an IOException on any item discards the entire batch,
        // including items already parsed. For example, if the third of five items throws, nothing
        // is posted.
        try {
            List<IUserData> userDataList = new ArrayList<>();
            for (byte[] data : messageList) {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
                IUserData userData = UserDataWrapper.parse(inputStream);
                // Null results are skipped one by one, so three inputs where one parses to null
                // post a list of two.
                if (userData != null) {
                    userDataList.add(userData);
                }
            }

            // Posting stops only when no item survives, which includes an empty messageList; that
            // case also logs this error.
            if (userDataList.isEmpty()) {
                Log.e(TAG, "Parse user data null, may be protopuf updated");
                return;
            }

            handler.obtainMessage(CALLBACK_ON_SROOM, userDataList).sendToTarget();

        } catch (IOException e) {
            Log.e(TAG, "parse user data failed");
        }
    }

    @Override
    public void onSimulatedRoomRadio(List<byte[]> messageList) {
        try {
            List<IUserData> userDataList = new ArrayList<>();
            for (byte[] data : messageList) {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
                // A fresh DownMessage parses each item, as in onRadio.
                IUserData userData = new DownMessage().parse(inputStream);
                if (userData != null) {
                    userDataList.add(userData);
                }
            }

            if (userDataList.isEmpty()) {
                Log.e(TAG, "Parse user data null, may be protopuf updated");
                return;
            }
            // The list of parsed radio items is passed as obj and is never empty here.
            handler.obtainMessage(CALLBACK_ON_SROOM_RADIO, userDataList).sendToTarget();

        } catch (IOException e) {
            Log.e(TAG, "parse user data failed");
        }
    }

    @Override
    public void onSyncMedia() {
        Log.d(TAG, "onSyncMedia");
        handler.obtainMessage(CALLBACK_ON_SYNC_MEDIA).sendToTarget();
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
        Log.d(getTag(), "onVideoFrameReceived");
        Message message = handler.obtainMessage(CALLBACK_ON_VIDEO_FRAME_RECEIVED);
        // The user id and track type go in arg1 and arg2, the same layout the live callback uses
        // for this event.
        message.arg1 = userId;
        message.arg2 = videoTrackType;
        message.sendToTarget();
    }

}
