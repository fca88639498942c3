/*
 * Engine callback that gets raw events, with user data as bytes, and is given a Handler through
 * setHandler. The constants are message codes for each event kind.
 */
package com.vallenix.zebra.live.engine;

import android.os.Handler;

public interface IBaseEngineCallback {

    /**
     * 1000 to 1003 are reused in IReplayEngineCallback, where 1003 means radio rather than engine
     * trace.
     */
    int CALLBACK_ON_USER_DATA = 1000;
    int CALLBACK_ON_ERROR = 1001;
    int CALLBACK_ON_VIDEO_KEYFRAME = 1002;
    int CALLBACK_ON_ENGINE_TRACE = 1003;
    int CALLBACK_ON_BELL_PLAY_ENDED = 1004;
    int CALLBACK_ON_AV_SERVICE_STATUS_CHANGED = 1005;

    void onUserData(byte[] jsonString);

    void onError(int err, int stats);

    void onVideoKeyframeReceived(int videoId, int timestamp);

    void onAVServiceStatusChanged(int reasonType, int reasonSession, int reasonDetail);

    void onEngineTrace(String msg, int level);

    void onBellCompletion(int bellId);

    void setHandler(Handler handler);
}
