/*
 * Declares the media player switches that a ZConfig provider must answer: whether stopping all
 * audio runs on the main thread, and which path creates the local engine. ZebraMediaPlayerConfig
 * implements both.
 */
package com.zebra.android.service.zebraMediaPlayer.config;

import com.vallenix.android.arouter.ZConfig;

public interface IZebraMediaPlayerConfig extends ZConfig {

    String PATH = "/IZebraMediaPlayerConfig/IZebraMediaPlayerConfig";

    MediaPlayerConfigCompanion Companion = MediaPlayerConfigCompanion.INSTANCE;

    boolean getEnableAudioStopAllOnMainThread();

    /**
     * Whether the local engine is created through EngineSdk rather than EngineManager.
     */
    boolean getUseEngineSdkCreateEngine();

    final class MediaPlayerConfigCompanion{
        public static final MediaPlayerConfigCompanion INSTANCE = new MediaPlayerConfigCompanion();
    }
}
