/*
 * Adds a course guide caption to the video player as a player feature. When the player calls
 * featureStates, the feature stores the delegate and its play controller, builds a
 * PediaCourseGuideView with the course text and pins it to the bottom-start corner of the video.
 * It then registers a progress listener that fires every 1000 ms. The returned flow always reports
 * the feature as Available, and release does nothing. featureStates must run before initListener,
 * because it sets the controller that the listener registration reads.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediGuide;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediTrial.PediaCourseGuideView;
import com.zebra.video.player.FeatureState;
import com.zebra.video.player.videoview.VideoViewDelegate;
import com.zebra.video.player.videoview.ZebraVideoPlayController;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FeatureStateSource;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NoOpImpl;

@StabilityInferred(parameters = 0)
public final class PediaCourseGuideFeature implements FeatureStateSource {

    /**
     * Caption text shown in the guide view; it is public and can be reassigned, but it is only
     * read when featureStates builds the view.
     */
    @NotNull
    public String courseText;

    @Nullable
    public PediaCourseGuideView guideView;

    /**
     * Set in featureStates; reading it before then throws an uninitialized-property exception.
     */
    public ZebraVideoPlayController playController;

    public VideoViewDelegate videoDelegate;

    public PediaCourseGuideFeature(@NotNull String courseText) {
        this.courseText = courseText;
    }

    /**
     * Registers a progress listener with a 1000 ms interval on the controller; if the controller
     * is still unset, this throws instead of silently skipping.
     */
    private final void initListener() {
        ZebraVideoPlayController zebraVideoPlayController = this.playController;
        if (zebraVideoPlayController != null) {
            zebraVideoPlayController.addProgressListener(1000L, new PediaCourseGuideFeatureInitListener1(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playController");
            throw null;
        }
    }

    @Override // unnamed.FeatureStateSource
    @NotNull
    public Flow<FeatureState> featureStates(@NotNull VideoViewDelegate videoDelegate) {
        Intrinsics.checkNotNullParameter(videoDelegate, "videoDelegate");
        this.videoDelegate = videoDelegate;
        this.playController = videoDelegate.getPlayerController();
        VideoViewDelegate videoViewDelegate = this.videoDelegate;
        if (videoViewDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        Context viewContext = videoViewDelegate.getViewContext();
        // The trailing arguments ask the view to use no attribute set and the default style.
        PediaCourseGuideView pediaCourseGuideView = new PediaCourseGuideView(viewContext, null, 0, 6);
        this.guideView = pediaCourseGuideView;
        String courseText = this.courseText;
        // The field is declared not-null, but it is public and can be reassigned, so a null falls
        // back to empty text and does not reach setText.
        if (courseText == null) {
            courseText = "";
        }
        pediaCourseGuideView.binding.tvGuideCourseText.setText(courseText);
        VideoViewDelegate videoViewDelegate2 = this.videoDelegate;
        if (videoViewDelegate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        // Wrap-content size with bottom|start gravity keeps the caption in the lower leading
        // corner whatever its text length.
        videoViewDelegate2.addVideoFeatureView(NoOpImpl.INSTANCE, pediaCourseGuideView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        initListener();
        // No condition is checked, so this feature is reported Available every time it is
        // attached.
        return FlowKt.flowOf(FeatureState.Available);
    }

    @Override // unnamed.FeatureStateSource
    public void release() {
    }
}
