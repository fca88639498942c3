/*
 * Service contract for navigation and resource helpers. Screen-opening methods take a nullable
 * Context or Activity plus course package, episode, exercise or day ids. The resource methods take
 * a non-null URL and return a nullable stream, a non-null extension string and an intercept flag.
 */
package com.vallenix.android.zebraenglish.util;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.activity.portal.HomePageCurryTab;
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.vallenix.android.zebraenglish.episode.data.Episode;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extending ARouter's IProvider lets an implementation be registered and looked up as an ARouter
 * service, so callers need not reference its class.
 */
public interface ActivityUtilService extends IProvider {

    void openUrl(@NotNull Context context, @Nullable String url);

    void toHomeWithFinishAll(@Nullable Activity activity);

    /**
     * The overloads differ only in the tab type they take, HomePageTab or HomePageCurryTab.
     */
    void toHomeWithFinishAll(@Nullable Activity activity, @NotNull HomePageTab homePageTab);

    void toHomeWithFinishAll(@Nullable Activity activity, @NotNull HomePageCurryTab homePageCurryTab);

    void toHome(@Nullable Activity activity);

    void toBridgeBookCover(@Nullable Context context, int coursePackageId, @Nullable Episode episode,
            int tipStringId, int coverExerciseType, long exerciseId);

    void toPractice(@Nullable Context context, int coursePackageId, int tipStringId, int autoPlay,
            int totalDay, long todayId);

    void toLetterAlphabet(@Nullable Context context, int coursePackageId, @Nullable Episode episode,
            int coverExerciseType, long exerciseId);

    void toLearnCharacter(@Nullable Context context, int coursePackageId, int totalDay, int nextDay,
            long characterId, int dayCourseId);

    /**
     * Nullable result, so callers must handle a URL for which no stream is returned.
     */
    @Nullable
    InputStream getResourceInputStream(@NotNull Context context, @NotNull String url);

    @NotNull
    String getResourceExtension(@NotNull String url);

    boolean shouldIntercept(@NotNull String url);

    void toWordPlay(@Nullable Context context, int coursePackageId, @Nullable Episode episode,
            int coverExerciseType, long exerciseId, int totalQuestionNum);

    void toWordGame(@Nullable Context context, int coursePackageId, int todayCourseId,
            int coverExerciseType, long exerciseId);
}
