/*
 * Key-value byte array storage; Set takes an explicit length.
 */
package com.vallenix.zebra.live.engine;

public interface IStorageCallback {

    void Set(String key, byte[] byteArray, int byteArrayLen);

    byte[] Get(String key);
}
