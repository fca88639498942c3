/*
 * Contract for an AI talk plugin: a create step, starting or cancelling speech recognition from a
 * keypoints config, reading the recognition status string, resetting flags, and a nullable
 * no-argument callback slot tied to hiding the loading image.
 */
package org.cocos2dx.cpp.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.cocos2dx.cpp.data.VoiceMonitorKeypointsConfig;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAITalkCocosPlugin {

    @Nullable
    Function0<Unit> getOnHideImage();

    /*-- getters --*/
    @NotNull
    String getRecognizeStatus();

    /*-- 生命周期 --*/
    void onCreate();

    void hideImage();

    /*-- setters --*/
    void setOnHideImage(@Nullable Function0<Unit> onHideImage);

    /*-- 业务 --*/
    void startAITalkRecognize(@NotNull VoiceMonitorKeypointsConfig config);

    /*-- 业务 --*/
    void cancelAITalkRecognize();

    void resetAllFlags();

}
