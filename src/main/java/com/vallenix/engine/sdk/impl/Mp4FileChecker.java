/*
 * Asks native code whether the MP4 file at a path is valid.
 */
package com.vallenix.engine.sdk.impl;

public class Mp4FileChecker {

    public static boolean isMp4FileValid(String file) {
        return nativeIsMp4FileValid(file);
    }

    private static native boolean nativeIsMp4FileValid(String file);
}
