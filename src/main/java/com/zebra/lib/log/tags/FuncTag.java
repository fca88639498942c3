/*
 * Names cross-cutting functions such as HTTP, WebSocket, MQTT, push, file transfer, routing,
 * permissions, persistence and login as log tags through TagProvider. Every constant passes its
 * own name as the tag, and getTag returns that stored string.
 */
package com.zebra.lib.log.tags;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum FuncTag implements TagProvider {
    HTTP("HTTP"),
    WebSocket("WebSocket"),
    MQTT("MQTT"),
    ZebraPush("ZebraPush"),
    FileDownloader("FileDownloader"),
    FileUploader("FileUploader"),
    ZebraRouter("ZebraRouter"),
    Payment("Payment"),
    PreDownload("PreDownload"),
    SpeechRecognition("SpeechRecognition"),
    ZebraPlayer("ZebraPlayer"),
    EyeProtect("EyeProtect"),
    Switch("Switch"),
    SystemPermission("SystemPermission"),
    DataPersistence("DataPersistence"),
    FileOperation("FileOperation"),
    Model("Model"),
    MirrorLinkScreen("MirrorLinkScreen"),
    Share("Share"),
    AppFont("AppFont"),
    WebAppApi("WebAppApi"),
    KiddoLoginVerifyCode("KiddoLoginVerifyCode"),
    KiddoLogin("KiddoLogin"),
    ;

    /**
     * Final and assigned once per constant, so getTag always returns the same value.
     */
    @NotNull
    private final String tag;

    FuncTag(String tag) {
        this.tag = tag;
    }

    @NotNull
    @Override
    public String getTag() {
        return tag;
    }
}
