/*
 * Offers one shared MathService that forwards every call to an implementation found once, when the
 * class is first initialised. The implementation is looked up first through RouterUtils and then,
 * if that gives null, through ServiceLoaderHelper. The result is stored in a final field, so a
 * service registered later is never picked up. No method adds any logic: each passes its arguments
 * through unchanged and returns what the delegate returns. The delegate is never initialised by
 * this class; init only takes effect if a caller invokes it.
 */
package com.vallenix.android.zebramath.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import unnamed.DailyCalcDynamicDownloader;
import unnamed.Day5RouterUtil;
import unnamed.MathResourceCacheStorage;
import unnamed.ResourceFileProvider;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

public final class MathServiceApi implements MathService {

    @NotNull
    public static final MathServiceApi INSTANCE = new MathServiceApi();

    /**
     * Set exactly once, in the private constructor; every method reads it, and none checks it for
     * null.
     */
    private final MathService $$delegate_0;

    private MathServiceApi() {
        // Falls back to the service loader when the router has no implementation
        Object mathService = RouterUtils.getService(MathService.class);
        if (mathService == null) {
            mathService = ServiceLoaderHelper.load(MathService.class);
        }
        // If the fallback also yields null, the field is null and the first forwarded call throws
        // NullPointerException. An object that is not a MathService makes the cast throw
        // ClassCastException, which aborts the class's initialisation.
        this.$$delegate_0 = (MathService) mathService;
    }

    @Override
    @NotNull
    public MathResourceCacheStorage getMathResourceCacheStorage() {
        return this.$$delegate_0.getMathResourceCacheStorage();
    }

    @Override
    @NotNull
    public MathResourceCacheStorage getUnitExamResourceCacheStorage() {
        return this.$$delegate_0.getUnitExamResourceCacheStorage();
    }

    @Override
    @NotNull
    public ResourceFileProvider getMathResourceFileUtils() {
        return this.$$delegate_0.getMathResourceFileUtils();
    }

    @Override
    @NotNull
    public DailyCalcDynamicDownloader getDailyCalcDynamicDownloader() {
        return this.$$delegate_0.getDailyCalcDynamicDownloader();
    }

    @Override
    @NotNull
    public Day5RouterUtil getDay5RouterUtil() {
        return this.$$delegate_0.getDay5RouterUtil();
    }

    @Override
    public void startMathUnitExamActivity(@Nullable Context context, int exerciseId, long teacherId, long kePathId, int category, boolean hasExerciseId, int nodeIndex, boolean hasKePathId, @Nullable String pageSource, @Nullable Integer language, @Nullable Integer rank, @Nullable Integer stepId, @Nullable Integer progress, @Nullable Integer actType) {
        // All fourteen arguments are passed in their declared order, and the null values the
        // interface allows are not checked here.
        this.$$delegate_0.startMathUnitExamActivity(context, exerciseId, teacherId, kePathId, category, hasExerciseId, nodeIndex, hasKePathId, pageSource, language, rank, stepId, progress, actType);
    }

    @Override
    @NotNull
    public String getMathEpisodeActivityClassName() {
        return this.$$delegate_0.getMathEpisodeActivityClassName();
    }

    @Override
    @NotNull
    public String getMathLandscapeCourseActivityClassName() {
        return this.$$delegate_0.getMathLandscapeCourseActivityClassName();
    }

    @Override
    @NotNull
    public String getMathPortraitCourseActivityClassName() {
        return this.$$delegate_0.getMathPortraitCourseActivityClassName();
    }

    @Override
    @NotNull
    public String getFeaturedCourseVideoActivityClassName() {
        return this.$$delegate_0.getFeaturedCourseVideoActivityClassName();
    }

    @Override
    public void toCommentVideoPlay(@NotNull Activity activity, @NotNull ShowRemark remark, int commentType) {
        this.$$delegate_0.toCommentVideoPlay(activity, remark, commentType);
    }

    @Override
    public void playAddCoinAnimation(int exerciseId, int totalCoin, @NotNull FragmentManager childFragmentManager, @NotNull Function0<Unit> onEnd) {
        // onEnd is passed straight to the delegate, so when and on which thread it runs is decided
        // there.
        this.$$delegate_0.playAddCoinAnimation(exerciseId, totalCoin, childFragmentManager, onEnd);
    }

    @Override
    public long getDelayShowCapsule() {
        // Read from the delegate on every call and never cached.
        return this.$$delegate_0.getDelayShowCapsule();
    }

    @Override
    public void toMathWebapp(@NotNull Context context, @Nullable String url) {
        this.$$delegate_0.toMathWebapp(context, url);
    }

    @Override
    @NotNull
    public Class<Object> getMissionRefreshHelperClass() {
        return this.$$delegate_0.getMissionRefreshHelperClass();
    }

    @Override
    @NotNull
    public String getNewMathTestActivityClassName() {
        return this.$$delegate_0.getNewMathTestActivityClassName();
    }

    /**
     * The context is not annotated here, unlike the other methods, and is passed as-is to the
     * delegate's own IProvider initialisation.
     */
    @Override
    public void init(Context context) {
        this.$$delegate_0.init(context);
    }
}
