/*
 * Declares the calls the Cocos games make on the base plugin: the main script, download progress
 * and success, the play semester id, and starting, updating and cancelling voice recognition. It
 * holds only signatures, so any call order or shared state belongs to the implementing class.
 */
package org.cocos2dx.cpp.util;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.cocos2dx.cpp.data.VoiceMonitorKeypointsConfig;
import org.cocos2dx.cpp.recognize.VoiceMonitorKeywordsCommonConfig;
import org.cocos2dx.cpp.recognize.VoiceMonitorKeywordsConfig;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The base plugin the Cocos games call into (ZebraCocosService.getBaseCocosPlugin): the main
 * script, resource download state and progress, and voice recognition. CocosPluginStub
 * implements it.
 */
public interface IBaseCocosPlugin {
    void cancelAITalkRecognize(@Nullable String str);

    @NotNull
    String checkProgress();

    /**
     * Unlike checkProgress, this may return null, so callers must check it.
     */
    @Nullable
    String checkProgressAndNetSpeed();

    @NotNull
    String downloadQuestionForSpeedInfo(@Nullable List<String> list);

    /**
     * The get and set pairs for the main script, download success and play semester id act as
     * read-write properties.
     */
    @NotNull
    String getMainScript();

    void setMainScript(@NotNull String mainScript);

    @NotNull
    String getRecognizeStatus(@Nullable String str);

    @NotNull
    String getVoiceBel(@NotNull String voiceGameType);

    void hideImage();

    boolean isDownloadSuccess();

    void setDownloadSuccess(boolean downloadSuccess);

    void onCreate(@Nullable Activity activity, int i, boolean z, boolean z2, boolean z3);

    void resetAllFlags(@Nullable Activity activity, int i);

    /**
     * The callback takes nothing and returns Unit; null is accepted.
     */
    void setCallback(@Nullable Function0<Unit> function0);

    int getPlaySemesterId();

    void setPlaySemesterId(int playSemesterId);

    void startAITalkRecognize(@NotNull VoiceMonitorKeypointsConfig config);

    void startCommonRecognize(@NotNull VoiceMonitorKeywordsCommonConfig config);

    void updateCommonRecognize(@NotNull VoiceMonitorKeywordsConfig config);

    void stopDownLoading();
}
