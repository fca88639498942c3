/*
 * Pairs a local path with the callback id it answers; both are set once by the constructor.
 */
package com.vallenix.zebra.live.engine.conan.widget;

public class GetLocalFilePathResult {
    public String localPath;
    public String callbackId;

    public GetLocalFilePathResult(String localPath, String callbackId) {
        this.localPath = localPath;
        this.callbackId = callbackId;
    }
}
