package com.vallenix.engine.playerv2;

/**
 * Player settings with their defaults; set them through setOptions before prepare.
 */
public class YLPlayerOptions {

    /**
     * Values for masterClockType, the clock that playback is synchronised to.
     */
    public static final int YLPlayerAudioClock = 0;
    public static final int YLPlayerVideoClock = 1;
    public static final int YLPlayerExternClock = 2;

    public String sendOutUrl;

    //disable the video-stream, should be NO at most times;
    public boolean videoDisable = false;
    //disable the audio-stream. should be NO at most times;
    public boolean audioDisable = false;
    //audio volume switch, not refer to audio-stream-disable;
    public boolean mute = false;
    //display switch, not refer to video-stream-disable;
    public boolean blind = false;
    //relative value
    public float playRate = 1.0f;
    /**
     * When true, playback starts again from the beginning after the end is reached.
     */
    public boolean looping = false;
    //relative value, [0.0f, 1.0f], influence only for Left Channel Audio Stream
    public float leftVolume = 1.0f;
    //relative value, [0.0f, 1.0f], influence only for Right Channel Audio Stream
    public float rightVolume = 1.0f;
    //set startOnPrepared to start a YLPlayer, must be YES for url;
    public boolean startOnPrepared = false;
    //YES will cause additional performance impact;
    public boolean accurateSeek = true;

    //影响的是avcodec_open2的引用计数，并未带来额外加速；
    public boolean hardwareDecodeAVC = false;

    //ready to play when the buffer is over duration; 0 represents unlimited;
    //iOS 需要判断是否大于1s，C处理了Android，预热缓冲区不得大于1秒，如有改动改相应处理；
    public long readyToPlayBufferMs = 0;
    //buffer size configuration, limit network buffer-size, default at 15M( large enough 30s), prevent from memory issues while video play long;
    public long bufferSizeBytes = 15 * 1024 * 1024;
    //buffering end threshold at 500ms, prevent from meeting two much buffering ended during playback;
    public long bufferingEndThresholdMs = 500;

    /**
     * Defaults to the audio clock, so video follows the audio.
     */
    public int masterClockType = YLPlayerAudioClock;

    /**
     * When true, PLAYERCORE_INFO_ callbacks are sent to OnInfoListener.
     */
    public boolean showInfo = true;
    //hud real-time statistics for play-status
    public boolean showHudInfo = false;
    //on-demand idle until prepare; prefer YES for Android while Vframe not ready;
    public boolean lazyLoad = false;
    //disable autoplay temporarily;
    public boolean segmentAutoPlay = true;
    //start decoding on prepared, then you can retrieve first-video-frame or step-one-frame;
    public boolean stepOnPrepared = false;

    //use library circularbuffer;
    public boolean useAudioEngine = false;
    /**
     * When true, a seek made after playback has completed starts playing again.
     */
    public boolean seekAfterCompleteAutoStart = true;

    //decoded AudioFrame send-out;
    public boolean audioSendOut = false;
    //decoded videoframe send-out;
    public boolean videoSendOut = false;

    //业务信息，主要对接外部播放的一些业务背景；
    public YLPlayerBizInfo bizInfo = null;
    //for speedy prepare, avoid deep detection and read some more; be less deep until should;
    public boolean usePrepared = true;

    public boolean enableFadeIn = false;   //only for same datasource-segments, etc. switchVideoTrack && enableFadeIn;
    //for datasource-playlist;
    public boolean pauseAtEndOfSegment = false;

    /**
     * When true, H.265 video tracks are chosen before others where both exist.
     */
    public boolean useH265First = false;
}
