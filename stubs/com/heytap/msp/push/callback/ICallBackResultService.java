package com.heytap.msp.push.callback;

/**
 * Stand-in for the OPPO HeyTap push SDK's result callback (no registry serves that SDK).
 */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int errorCode, String message);
}
