/*
 * Declares accepted message types and receives raw user data bytes.
 */
package com.vallenix.zebra.live.module.webapp.mvp;

public interface UserDataListener {
    boolean shouldHandle(int messageType);
    void onUserData(byte[] data);
}
