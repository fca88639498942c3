package com.zebra.lib.log.tags;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

/**
 * These tags share the getTag contract (TagProvider) with BizTag. Because the enum type marks the
 * category, a string like "MQTTInternal" stays distinct from FuncTag.MQTT.
 */
public enum CommonBizTag implements TagProvider {
    ZPushInternal("ZPushInternal"),
    PaymentInternal("PaymentInternal"),
    PreDownloadInternal("PreDownloadInternal"),
    SpeechRecognitionInternal("SpeechRecognitionInternal"),
    ZPlayerInternal("ZPlayerInternal"),
    ZDownloaderInternal("ZDownloaderInternal"),
    MQTTInternal("MQTTInternal"),
    TimeZoneInternal("TimeZoneInternal"),
    VideoPlayInternal("VideoPlayInternal"),
    /**
     * ZWebAppInternal logs under "ZWebApp" without the "Internal" suffix, unlike its neighbours;
     * searches must use the shorter string.
     */
    ZWebAppInternal("ZWebApp"),
    OriginalClue("OriginalClue"),
    ZebraCourseDataPlugin("ZebraCourseDataPlugin"),
    FlutterBridge("FlutterBridge"),
    ZebraFlutterContainer("ZebraFlutterContainer"),
    CocosInternal("CocosInternal"),
    TutorEngine("TutorEngine"),
    ZEpisodeQuestion("ZEpisodeQuestion"), //听说读写Quiz
    PumpkinPlayer("PumpkinPlayer"),//瓜播
    ZebraFlutter("ZebraFlutter"),
    ZBYLPlayer("ZBYLPlayer"),
    ;

    @NotNull
    private final String tag;

    CommonBizTag(String tag) {
        this.tag = tag;
    }

    @NotNull
    @Override
    public String getTag() {
        return tag;
    }
}
