/*
 * Callbacks through which a USB session reports to its owner; MirrorDataParser sends each string
 * message to onMirrorStart.
 */
package com.hpplay.sdk.source.usb;

public interface UsbStateListener {
    void onReceive(byte[] data, int len);



    void onMirrorStart(String info);

    void onNoDevice(String info);

    void onConnected();

    void onDisconnected();
}
