/*
 * Offers the quality services through a single shared object that forwards every call to an
 * implementation found at class load. The constructor first asks the ARouter-based lookup for a
 * QualityService and, if that returns null, falls back to a service loader. Each interface method,
 * init included, then passes its arguments straight to that delegate and returns its result
 * unchanged.
 */
package com.vallenix.android.quality.api;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AbstractBaseController;
import unnamed.AppViewHolder;
import unnamed.CommentPopupFragment;
import unnamed.JumpDelegate;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class QualityServiceApi implements QualityService {
    /**
     * Created eagerly when the class initializes, so the lookup in the constructor runs once, and
     * a failure there surfaces as a class initialization error.
     */
    @NotNull
    public static final QualityServiceApi INSTANCE = new QualityServiceApi();

    /**
     * Fixed at construction and never replaced; each forwarding method uses it.
     */
    private final QualityService delegate;

    private QualityServiceApi() {
        // The router lookup runs first; the service loader is consulted only when it yields null.
        Object service = RouterUtils.getService(QualityService.class);
        if (service == null) {
            ServiceLoaderHelper helper = ServiceLoaderHelper.INSTANCE;
            service = ServiceLoaderHelper.loadService(QualityService.class);
        }
        // If neither lookup finds an implementation, delegate stays null and any forwarding call
        // throws NullPointerException; a result of another type throws ClassCastException here.
        this.delegate = (QualityService) service;
    }

    @Override
    public boolean dispatchChapterCoverJump(@NotNull JumpDelegate jumpDelegate) {
        // jumpDelegate is checked non-null before forwarding, unlike the nullable parameters of
        // the other methods.
        Intrinsics.checkNotNullParameter(jumpDelegate, "jumpDelegate");
        return this.delegate.dispatchChapterCoverJump(jumpDelegate);
    }

    @Override
    @NotNull
    public AppViewHolder createArtNormalEpisodeReportViewHolder() {
        return this.delegate.createArtNormalEpisodeReportViewHolder();
    }

    @Override
    public boolean isUnreadArtCommentPopupFragment(@Nullable Object session) {
        return this.delegate.isUnreadArtCommentPopupFragment(session);
    }

    @Override
    @NotNull
    public CommentPopupFragment getUnreadArtCommentPopupFragment() {
        return this.delegate.getUnreadArtCommentPopupFragment();
    }

    @Override
    @NotNull
    public AbstractBaseController getArtPerformScoreFragment() {
        return this.delegate.getArtPerformScoreFragment();
    }

    @Override
    @NotNull
    public String getMusicHiSingActivityClassName() {
        return this.delegate.getMusicHiSingActivityClassName();
    }

    @Override
    @NotNull
    public String getMusicSightSingingActivityClassName() {
        return this.delegate.getMusicSightSingingActivityClassName();
    }

    @Override
    @NotNull
    public String getMusicPerformerOstinatoActivityClassName() {
        return this.delegate.getMusicPerformerOstinatoActivityClassName();
    }

    @Override
    @NotNull
    public String getMusicPerformerKeyExploreActivityClassName() {
        return this.delegate.getMusicPerformerKeyExploreActivityClassName();
    }

    @Override
    @NotNull
    public String getMusicEpisodeCoverActivityClassName() {
        return this.delegate.getMusicEpisodeCoverActivityClassName();
    }

    @Override
    @NotNull
    public AbstractBaseController getMusicPerformScoreFragment() {
        return this.delegate.getMusicPerformScoreFragment();
    }

    @Override
    @NotNull
    public Object getWritingNormalEpisodeReportUiHelper() {
        return this.delegate.getWritingNormalEpisodeReportUiHelper();
    }

    @Override
    @NotNull
    public String getUploadWritingShowActivityClassName() {
        return this.delegate.getUploadWritingShowActivityClassName();
    }

    @Override
    public boolean isUnreadWritingCommentPopupFragment(@Nullable Object session) {
        return this.delegate.isUnreadWritingCommentPopupFragment(session);
    }

    @Override
    @NotNull
    public CommentPopupFragment getUnreadWritingCommentPopupFragment() {
        return this.delegate.getUnreadWritingCommentPopupFragment();
    }

    @Override
    @NotNull
    public String getArtEpisodeCoverActivityClassName() {
        return this.delegate.getArtEpisodeCoverActivityClassName();
    }

    @Override
    @NotNull
    public String getWritingEpisodeCoverActivityClassName() {
        return this.delegate.getWritingEpisodeCoverActivityClassName();
    }

    @Override
    public void toWritingPenDebugActivity(@Nullable Context context) {
        this.delegate.toWritingPenDebugActivity(context);
    }

    @Override
    public void toInstrumentTest(@Nullable Context context) {
        this.delegate.toInstrumentTest(context);
    }

    @Override
    public void toKeyExploreTest(@Nullable Context context) {
        this.delegate.toKeyExploreTest(context);
    }

    /**
     * init comes from IProvider; the context is passed straight to the delegate.
     */
    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }
}
