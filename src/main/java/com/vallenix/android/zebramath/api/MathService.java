/*
 * The math module exposes its resource caches, downloaders, routing helpers and screen launchers
 * through this interface. Because it extends ARouter's IProvider, every implementation also has
 * init(Context). Callers usually reach it through MathServiceApi.INSTANCE, which looks up an
 * implementation and forwards each call to it.
 */
package com.vallenix.android.zebramath.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import unnamed.DailyCalcDynamicDownloader;
import unnamed.Day5RouterUtil;
import unnamed.MathResourceCacheStorage;
import unnamed.ResourceFileProvider;

public interface MathService extends IProvider {

    /**
     * Both getters return the same MathResourceCacheStorage type, one for general math resources
     * and one for unit-exam resources.
     */
    @NotNull
    MathResourceCacheStorage getMathResourceCacheStorage();

    @NotNull
    MathResourceCacheStorage getUnitExamResourceCacheStorage();

    @NotNull
    ResourceFileProvider getMathResourceFileUtils();

    @NotNull
    DailyCalcDynamicDownloader getDailyCalcDynamicDownloader();

    @NotNull
    Day5RouterUtil getDay5RouterUtil();

    /**
     * Opens the unit-exam screen. The context may be null, and the boxed Integer parameters are
     * nullable so that callers can leave them out. exerciseId and kePathId come with the boolean
     * flags hasExerciseId and hasKePathId.
     */
    void startMathUnitExamActivity(@Nullable Context context, int exerciseId, long teacherId, long kePathId, int category, boolean hasExerciseId,
                                   int nodeIndex, boolean hasKePathId, @Nullable String pageSource, @Nullable Integer language, @Nullable Integer rank,
                                   @Nullable Integer stepId, @Nullable Integer progress, @Nullable Integer actType);

    /**
     * These getters return activity class names as strings rather than Class objects, so callers
     * that hold only the name can still match or start those screens.
     */
    @NotNull
    String getMathEpisodeActivityClassName();

    @NotNull
    String getMathLandscapeCourseActivityClassName();

    @NotNull
    String getMathPortraitCourseActivityClassName();

    @NotNull
    String getFeaturedCourseVideoActivityClassName();

    void toCommentVideoPlay(@NotNull Activity activity, @NotNull ShowRemark remark, int commentType);

    /**
     * onEnd is a Kotlin function taking no arguments and returning Unit, which lets Kotlin callers
     * pass a lambda.
     */
    void playAddCoinAnimation(int exerciseId, int totalCoin, @NotNull FragmentManager childFragmentManager, @NotNull Function0<Unit> onEnd);

    long getDelayShowCapsule();

    void toMathWebapp(@NotNull Context context, @Nullable String url);

    /**
     * Returns a Class object rather than an instance, with its type widened to Class<Object>.
     */
    @NotNull
    Class<Object> getMissionRefreshHelperClass();

    @NotNull
    String getNewMathTestActivityClassName();
}
