/*
 * Holds process-wide state for the post-login experience flow as static fields: a StateFlow of the
 * current step, one-time flags and the cached v3 experiment result. The v3 request path calls
 * beginV3 and then exactly one of markExperience, markLegacy or markV3Failed; the experience
 * screens later call markExperienceFinished. The duration getters read the cached v3 result, so
 * they return 3000 until markExperience has stored one. tryMarkWelcomeShown guards the welcome
 * page on its own and does not touch the state flow.
 */
package com.zebra.android.login.guide;

import android.util.Log;

import com.zebra.android.login.data.ProfileExperimentVOV3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 体验流程状态管理器
 */
public final class ExperienceFlowHelper {

    @NotNull
    public static final ExperienceFlowHelper INSTANCE = null;

    /**
     * 状态机枚举
     */
    public enum State {
        /**
         * 初始状态
         */
        IDLE,
        /**
         * v3 接口进行中
         */
        PENDING_V3,
        /**
         * 走老路径
         */
        LEGACY_RESOLVED,
        /**
         * v3 失败
         */
        V3_FAILED,
        /**
         * 体验流程进行中
         */
        EXPERIENCE_ACTIVE,
        /**
         * 体验流程已结束
         */
        EXPERIENCE_FINISHED,
    }

    /**
     * Starts at IDLE; writers set it through the mark methods below rather than directly.
     */
    @NotNull
    public static final MutableStateFlow<State> mutableState = StateFlowKt.MutableStateFlow(State.IDLE);

    /**
     * Read-only view of mutableState; collectors get the current step at once and then each later
     * change.
     */
    @NotNull
    public static final StateFlow<State> state = mutableState;

    /**
     * v3 是否已请求的一次性标记
     */
    public static volatile boolean v3Requested;

    /**
     * v3 resolve 的缓存（可为 null）
     */
    @Nullable
    public static ProfileExperimentVOV3 experimentV3;

    /**
     * 欢迎页是否已弹出的一次性标记
     */
    public static volatile boolean welcomeShown;

    /**
     * A v3 request starts after a login: the one-time flag is set and the state waits for v3.
     */
    public static final void beginV3() {
        // The flag is set before the state changes, so a collector that sees PENDING_V3 also sees
        // v3Requested as true.
        v3Requested = true;
        // StateFlow skips a value equal to the current one, so calling beginV3 twice in a row
        // emits PENDING_V3 only once.
        mutableState.setValue(State.PENDING_V3);
        Log.i("ExperienceFlowHelper", "beginV3");
    }

    /**
     * v3 says experience: the result is cached and the experience flow runs.
     */
    public static final void markExperience(@NotNull ProfileExperimentVOV3 v3) {
        // The cache is written before the state switches, so a collector reacting to
        // EXPERIENCE_ACTIVE already reads the new durations.
        experimentV3 = v3;
        mutableState.setValue(State.EXPERIENCE_ACTIVE);
        Log.i("ExperienceFlowHelper", "markExperience");
    }

    /**
     * Leaves experimentV3 untouched, so a value cached earlier keeps feeding the duration getters.
     */
    public static final void markLegacy() {
        mutableState.setValue(State.LEGACY_RESOLVED);
        Log.i("ExperienceFlowHelper", "markLegacy");
    }

    /**
     * Only changes the state; the cached v3 result and both one-time flags stay as they are.
     */
    public static final void markExperienceFinished() {
        mutableState.setValue(State.EXPERIENCE_FINISHED);
        Log.i("ExperienceFlowHelper", "markExperienceFinished");
    }

    /**
     * True only on the first call, so the welcome page opens once.
     */
    public static final synchronized boolean tryMarkWelcomeShown() {
        // synchronized makes the check and the set one step, so of two threads racing here only
        // one gets true.
        if (welcomeShown) {
            return false;
        }
        welcomeShown = true;
        return true;
    }

    /**
     * The v3Requested flag stays true after a failure, so it records that a request was made, not
     * that it succeeded.
     */
    public static final void markV3Failed() {
        mutableState.setValue(State.V3_FAILED);
        Log.i("ExperienceFlowHelper", "markV3Failed");
    }

    /**
     * 获取后端下发的推荐动画时长（ms），未下发或不大于 0 时为 3000
     */
    public static final long getRecommendDurationMs() {
        // Reads the field once, so the null check and the getter use the same object even if
        // another thread replaces it.
        ProfileExperimentVOV3 v3 = experimentV3;
        if (v3 != null) {
            Long recommendDurationMs = v3.getRecommendDurationMs();
            // For example, 2500 returns 2500, while null, 0 or -1 fall through to 3000.
            if (recommendDurationMs != null && recommendDurationMs > 0L) {
                return recommendDurationMs;
            }
        }
        return 3000L;
    }

    /**
     * 获取后端下发的欢迎动画时长（ms），未下发或不大于 0 时为 3000
     */
    public static final long getWelcomeDurationMs() {
        // Same single read and fallback as getRecommendDurationMs, but from the welcome duration
        // field.
        ProfileExperimentVOV3 v3 = experimentV3;
        if (v3 != null) {
            Long welcomeDurationMs = v3.getWelcomeDurationMs();
            if (welcomeDurationMs != null && welcomeDurationMs > 0L) {
                return welcomeDurationMs;
            }
        }
        return 3000L;
    }
}
