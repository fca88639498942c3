/*
 * Registers a stub quality service with ARouter. Each getter for an activity class name returns an
 * empty string and reports the call through clogInvalid when tracing is enabled. The fragment and
 * view-holder getters build a new object on every call. The is-checks and the chapter jump report
 * the call and return false. init and the test navigation methods do nothing. No state is held
 * between calls, so the methods can be called in any order.
 */
package com.zebra.pedia.api.border.quality;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.quality.api.QualityService;
import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AbstractBaseController;
import unnamed.AppViewHolder;
import unnamed.ArtPerformScoreFragmentImpl;
import unnamed.CommentPopupFragment;
import unnamed.CommentPopupFragmentImpl;
import unnamed.InvalidCallGuard;
import unnamed.InvalidCallReporter2;
import unnamed.JumpDelegate;
import unnamed.LogUtil;

@Route(path = "/quality/QualityService")
public final class QualityServiceImpl implements QualityService {

    @Override
    @NotNull
    public AppViewHolder createArtNormalEpisodeReportViewHolder() {
        // A new view holder is built on every call, so callers never share one instance.
        return new InvalidCallReporter2();
    }

    @Override
    @NotNull
    public String getArtEpisodeCoverActivityClassName() {
        clogInvalid();
        return "";
    }

    @Override
    @NotNull
    public AbstractBaseController getArtPerformScoreFragment() {
        // Art and music score fragments are both served by this one class.
        return new ArtPerformScoreFragmentImpl();
    }

    @Override
    @NotNull
    public String getMusicEpisodeCoverActivityClassName() {
        clogInvalid();
        return "";
    }

    @Override
    @NotNull
    public String getMusicHiSingActivityClassName() {
        clogInvalid();
        return "";
    }

    @Override
    @NotNull
    public AbstractBaseController getMusicPerformScoreFragment() {
        // Same class as the art score fragment, with a new instance per call.
        return new ArtPerformScoreFragmentImpl();
    }

    @Override
    @NotNull
    public String getMusicPerformerKeyExploreActivityClassName() {
        clogInvalid();
        return "";
    }

    @Override
    @NotNull
    public String getMusicPerformerOstinatoActivityClassName() {
        clogInvalid();
        return "";
    }

    @Override
    @NotNull
    public String getMusicSightSingingActivityClassName() {
        clogInvalid();
        return "";
    }

    @Override
    @NotNull
    public CommentPopupFragment getUnreadArtCommentPopupFragment() {
        // The art and writing comment popups both come from CommentPopupFragmentImpl, with a new
        // instance each time.
        return new CommentPopupFragmentImpl();
    }

    @Override
    @NotNull
    public CommentPopupFragment getUnreadWritingCommentPopupFragment() {
        return new CommentPopupFragmentImpl();
    }

    @Override
    @NotNull
    public String getUploadWritingShowActivityClassName() {
        clogInvalid();
        return "";
    }

    @Override
    @NotNull
    public String getWritingEpisodeCoverActivityClassName() {
        clogInvalid();
        return "";
    }

    @Override
    @NotNull
    public Object getWritingNormalEpisodeReportUiHelper() {
        clogInvalid();
        // A plain Object keeps the @NotNull contract while carrying no behaviour.
        return new Object();
    }

    @Override
    public boolean isUnreadArtCommentPopupFragment(@Nullable Object obj) {
        // Returns false for any argument, null included.
        clogInvalid();
        return false;
    }

    @Override
    public boolean isUnreadWritingCommentPopupFragment(@Nullable Object obj) {
        clogInvalid();
        return false;
    }

    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public boolean dispatchChapterCoverJump(@NotNull JumpDelegate jumpDelegate) {
        // Returns false without calling jumpDelegate.
        clogInvalid();
        return false;
    }

    @Override
    public void toKeyExploreTest(@Nullable Context context) {

    }

    @Override
    public void toInstrumentTest(@Nullable Context context) {

    }

    @Override
    public void toWritingPenDebugActivity(@Nullable Context context) {

    }

    // Logs a call to an entry point that this stub service does not support
    private static void clogInvalid() {
        // The trace flag is checked first, so with tracing off nothing is built and nothing is
        // sent.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            // The stack trace goes under the "error" key, so the "/invalidCall" log points at
            // whichever caller reached the stub.
            pairs[0] = new Pair<>("error", LogUtil.getStackTraceString());
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }
}
