/*
 * Static bridge that hands a data source to native code to preload its decryption key.
 */
package com.vallenix.engine.playerv2;

/**
 * 解密Key预加载器。
 */
public class YLPlayerDecryptionKeyPreloader {

    static public void preload(YLPlayerDataSource dataSource) {
        nativePreload(dataSource);
    }

    static private native void nativePreload(YLPlayerDataSource dataSource);
}
