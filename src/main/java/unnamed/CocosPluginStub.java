/*
 * An IBaseCocosPlugin that does no plugin work: its actions do nothing beyond null checks, and its
 * queries return empty strings or null. Only downloadSuccess, mainScript and playSemesterId are
 * stored, each written by its setter and read back unchanged by its getter. Creating an instance
 * can log the creating stack trace when invalid-call tracing is on.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;

import com.vallenix.android.zebraenglish.log.SlsClog;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.cocos2dx.cpp.data.VoiceMonitorKeypointsConfig;
import org.cocos2dx.cpp.recognize.VoiceMonitorKeywordsCommonConfig;
import org.cocos2dx.cpp.recognize.VoiceMonitorKeywordsConfig;
import org.cocos2dx.cpp.util.IBaseCocosPlugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CocosPluginStub implements IBaseCocosPlugin {
    /**
     * Starts false, and only setDownloadSuccess changes it.
     */
    public boolean downloadSuccess;

    @NotNull
    public String mainScript = "";
    public int playSemesterId;

    public CocosPluginStub() {
        // Only when the guard's flag is on, logs one "error" pair holding the current stack trace
        // to /invalidCall; otherwise construction does nothing.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("error", LogUtil.getStackTraceString());
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void cancelAITalkRecognize(@Nullable String str) {
    }

    @Override
    @NotNull
    public String checkProgress() {
        // Returns an empty string rather than null because the method is @NotNull;
        // checkProgressAndNetSpeed, being @Nullable, returns null instead.
        return "";
    }

    @Override
    @Nullable
    public String checkProgressAndNetSpeed() {
        return null;
    }

    @Override
    @NotNull
    public String downloadQuestionForSpeedInfo(@Nullable List<String> list) {
        return "";
    }

    @Override
    @NotNull
    public String getMainScript() {
        return this.mainScript;
    }

    @Override
    @NotNull
    public String getRecognizeStatus(@Nullable String str) {
        return "";
    }

    @Override
    @NotNull
    public String getVoiceBel(@NotNull String str) {
        // A null argument still throws here, even though the result is always empty.
        Intrinsics.checkNotNullParameter(str, "voiceGameType");
        return "";
    }

    @Override
    public void hideImage() {
    }

    @Override
    public boolean isDownloadSuccess() {
        return this.downloadSuccess;
    }

    @Override
    public void onCreate(@Nullable Activity activity, int i, boolean z, boolean z2, boolean z3) {
    }

    @Override
    public void resetAllFlags(@Nullable Activity activity, int i) {
    }

    @Override
    public void setCallback(@Nullable Function0<Unit> function0) {
    }

    @Override
    public void setDownloadSuccess(boolean downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }

    @Override
    public void setMainScript(@NotNull String mainScript) {
        // The null check keeps the field's @NotNull guarantee; any non-null string, including an
        // empty one, is stored.
        Intrinsics.checkNotNullParameter(mainScript, "<set-?>");
        this.mainScript = mainScript;
    }

    @Override
    public void setPlaySemesterId(int i) {
        this.playSemesterId = i;
    }

    @Override
    public void startAITalkRecognize(@NotNull VoiceMonitorKeypointsConfig voiceMonitorKeypointsConfig) {
        // Only the null check runs and no recognition is started; the same holds for the two
        // config methods below.
        Intrinsics.checkNotNullParameter(voiceMonitorKeypointsConfig, "config");
    }

    @Override
    public void startCommonRecognize(@NotNull VoiceMonitorKeywordsCommonConfig voiceMonitorKeywordsCommonConfig) {
        Intrinsics.checkNotNullParameter(voiceMonitorKeywordsCommonConfig, "config");
    }

    @Override
    public void stopDownLoading() {
    }

    @Override
    public void updateCommonRecognize(@NotNull VoiceMonitorKeywordsConfig voiceMonitorKeywordsConfig) {
        Intrinsics.checkNotNullParameter(voiceMonitorKeywordsConfig, "config");
    }

    @Override
    public int getPlaySemesterId() {
        return this.playSemesterId;
    }
}
