/*
 * Declares the services one module offers to others: navigation dispatch, ready-made view holders,
 * fragments and controllers, activity class names given as strings, and entry points that open
 * debug or test screens. The interface extends the ARouter IProvider type, so any implementation
 * also receives an init call with a Context.
 */
package com.vallenix.android.quality.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AbstractBaseController;
import unnamed.AppViewHolder;
import unnamed.CommentPopupFragment;
import unnamed.JumpDelegate;

/**
 * Extending IProvider lets the router look this interface up by type and adds the inherited init
 * method.
 */
public interface QualityService extends IProvider {
    boolean dispatchChapterCoverJump(@NotNull JumpDelegate jumpDelegate);

    @NotNull
    AppViewHolder createArtNormalEpisodeReportViewHolder();

    boolean isUnreadArtCommentPopupFragment(@Nullable Object fragment);

    @NotNull
    CommentPopupFragment getUnreadArtCommentPopupFragment();

    @NotNull
    AbstractBaseController getArtPerformScoreFragment();

    /**
     * Activity class names come back as plain strings, so callers can start those screens without
     * a compile-time link to them.
     */
    @NotNull
    String getMusicHiSingActivityClassName();

    @NotNull
    String getMusicSightSingingActivityClassName();

    @NotNull
    String getMusicPerformerOstinatoActivityClassName();

    @NotNull
    String getMusicPerformerKeyExploreActivityClassName();

    @NotNull
    String getMusicEpisodeCoverActivityClassName();

    @NotNull
    AbstractBaseController getMusicPerformScoreFragment();

    /**
     * The report helper is typed only as Object, so callers must cast it to whatever type they
     * expect.
     */
    @NotNull
    Object getWritingNormalEpisodeReportUiHelper();

    @NotNull
    String getUploadWritingShowActivityClassName();

    boolean isUnreadWritingCommentPopupFragment(@Nullable Object fragment);

    @NotNull
    CommentPopupFragment getUnreadWritingCommentPopupFragment();

    @NotNull
    String getArtEpisodeCoverActivityClassName();

    @NotNull
    String getWritingEpisodeCoverActivityClassName();

    void toWritingPenDebugActivity(@Nullable Context context);

    void toInstrumentTest(@Nullable Context context);

    void toKeyExploreTest(@Nullable Context context);
}
