/*
 * Answers the media player switches by reading ConfigServiceApi's switch manager on each call, so
 * the values follow remote configuration at runtime. Both switches default to true, and init does
 * nothing, so there is no required call order.
 */
package com.zebra.android.service.zebraMediaPlayer.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.service.config.ConfigServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Route(path = IZebraMediaPlayerConfig.PATH)
public final class ZebraMediaPlayerConfig implements IZebraMediaPlayerConfig {

    @NotNull
    public final static ZebraMediaPlayerConfigCompanion Companion = new ZebraMediaPlayerConfigCompanion(null);

    public static final class ZebraMediaPlayerConfigCompanion {
        public ZebraMediaPlayerConfigCompanion(DefaultConstructorMarker marker) {
        }
    }

    @NotNull
    private final static String KEY_ENABLE_AUDIO_STOP_ON_MAINTHREAD = "zebraMediaPlayer.audio.stopAll";

    @Override
    public boolean getEnableAudioStopAllOnMainThread() {
        // Looked up on every call rather than cached, and true when the remote default applies.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean(KEY_ENABLE_AUDIO_STOP_ON_MAINTHREAD, true);
    }

    /**
     * Remote switch key for creating the local engine through EngineSdk (its lock and error catch).
     */
    @NotNull
    private final static String KEY_USE_ENGINE_SDK_CREATE_ENGINE = "mediaplayer.engine.useEngineSdk";

    @Override
    public boolean getUseEngineSdkCreateEngine() {
        // A default of true keeps the EngineSdk path on unless the switch turns it off.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean(KEY_USE_ENGINE_SDK_CREATE_ENGINE, true);
    }

    @Override
    public void init(@Nullable Context context) {

    }


}
