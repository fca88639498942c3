/*
 * Callback for streaming events: errors by module and code, the room entry result with its
 * duration, buffering start and end, each received frame, and incoming radio and user data.
 */
package com.vallenix.engine.sdk.api;

public interface StreamingEngineCallback {

    public void onError(int module, int errCode);

    public void onEnterRoom(int errCode, int duration);

    public void onBufferingBegin();

    public void onBufferingEnd();

    public void onFrameReceived();
    
    public void onRadioMessage(byte[] data);

    public void onUserData(byte[] data);
}
