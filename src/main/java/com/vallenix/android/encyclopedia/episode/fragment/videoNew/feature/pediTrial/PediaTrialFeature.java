/*
 * Attaches a trial-course panel to the video player as a player feature. featureStates stores the
 * delegate and controller and looks up the control-view feature. It then builds a PediaTrialView
 * from the course, end info, start/stop listener and finished flag, and pins it to the
 * bottom-start corner. The panel is shown according to whether the control view is ready, when
 * that feature exists. initListener then binds a PediaTrialControlCallback to the control view and
 * registers a 1000 ms progress listener. The flow it returns always reports Available, and release
 * does nothing, so the listeners stay registered with the controller.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediTrial;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.PediaTrialCourse;
import com.vallenix.android.encyclopedia.data.TrialEndInfo;
import com.zebra.video.player.FeatureState;
import com.zebra.video.player.videoview.VideoViewDelegate;
import com.zebra.video.player.videoview.ZebraVideoPlayController;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ControlView;
import unnamed.ControlViewKey;
import unnamed.FeatureStateSource;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StableSingleton;
import unnamed.StartStopListener;
import unnamed.PediaTrialControlCallback;

@StabilityInferred(parameters = 0)
public final class PediaTrialFeature implements FeatureStateSource {

    @NotNull
    public PediaTrialCourse trialCourse;

    @Nullable
    public final String trialTitle;

    @Nullable
    public final TrialEndInfo endInfo;

    @Nullable
    public final Boolean trialFinished;

    /**
     * Passed to the trial view as its listener; it may be null.
     */
    @Nullable
    public final StartStopListener trialState;

    @Nullable
    public PediaTrialView trialView;

    public ZebraVideoPlayController playController;

    @Nullable
    public ControlView trialFeature;
    public boolean started;

    public VideoViewDelegate videoDelegate;

    public PediaTrialFeature(@NotNull PediaTrialCourse trialCourse, @Nullable String text, @Nullable TrialEndInfo trialEndInfo, @Nullable StartStopListener startStopListener, @Nullable Boolean trialFinished, @Nullable String trialTitle) {
        this.trialCourse = trialCourse;
        this.endInfo = trialEndInfo;
        this.trialState = startStopListener;
        this.trialFinished = trialFinished;
        this.trialTitle = trialTitle;
    }

    /**
     * Runs after the view is built in featureStates and needs playController set there; with no
     * controller it throws rather than skipping the progress listener.
     */
    private final void initListener() {
        ControlView controlView = this.trialFeature;
        if (controlView != null) {
            controlView.bindData(new PediaTrialControlCallback(this));
        }
        ZebraVideoPlayController zebraVideoPlayController = this.playController;
        if (zebraVideoPlayController != null) {
            zebraVideoPlayController.addProgressListener(1000L, new PediaTrialFeatureInitListener2(this));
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
        this.trialFeature = (ControlView) videoDelegate.getFeaturesManager().getFeature(ControlViewKey.INSTANCE);
        VideoViewDelegate videoViewDelegate = this.videoDelegate;
        if (videoViewDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        Context viewContext = videoViewDelegate.getViewContext();
        PediaTrialView pediaTrialView = new PediaTrialView(viewContext, null, 0);
        this.trialView = pediaTrialView;
        PediaTrialCourse trialCourse = this.trialCourse;
        TrialEndInfo trialEndInfo = this.endInfo;
        Boolean bool = this.trialFinished;
        StartStopListener startStopListener = this.trialState;
        // Throws a null-pointer exception if trialCourse was set to null after construction.
        Intrinsics.checkNotNullParameter(trialCourse, "trialCourse");
        pediaTrialView.setCourse(trialCourse);
        pediaTrialView.setTrialEndInfo(trialEndInfo);
        pediaTrialView.setListener(startStopListener);
        // The finished flag decides whether the panel starts expanded; null is passed through for
        // the view to handle.
        pediaTrialView.setExpanded(bool);
        VideoViewDelegate videoViewDelegate2 = this.videoDelegate;
        if (videoViewDelegate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        StableSingleton stableSingleton = StableSingleton.INSTANCE;
        // -2 is WRAP_CONTENT for both sizes and 8388691 is Gravity.BOTTOM | Gravity.START, so the
        // panel sits in the lower leading corner.
        videoViewDelegate2.addVideoFeatureView(stableSingleton, pediaTrialView, new FrameLayout.LayoutParams(-2, -2, 8388691));
        ControlView controlView = this.trialFeature;
        if (controlView != null) {
            // The panel's first show state follows whether the player controls are ready; without
            // a control feature, show is never called here.
            pediaTrialView.show(controlView.isReady());
        }
        initListener();
        return FlowKt.flowOf(FeatureState.Available);
    }

    @Override // unnamed.FeatureStateSource
    public void release() {
    }
}
