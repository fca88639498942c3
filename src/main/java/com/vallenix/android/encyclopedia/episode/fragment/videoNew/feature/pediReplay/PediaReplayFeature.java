/*
 * Shows a replay prompt over the video as a player feature, driven by the replay data given to the
 * constructor. featureStates stores the delegate and controller, looks up the control-view
 * feature, and returns UnSupported without building a view when replayIndex is not positive.
 * Otherwise it builds and attaches a PediaReplayView, registers a ReplayReadyObserver on the
 * controller, and reports Available. The view starts hidden and only slides in right away when the
 * visible flag was passed as true.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediReplay;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.episode.view.PediaReplayView;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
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
import unnamed.ReplayReadyObserver;
import unnamed.StabilityHolder;
import unnamed.Task2;
import unnamed.ViewUtils2;

@StabilityInferred(parameters = 0)
public final class PediaReplayFeature implements FeatureStateSource {
    /**
     * Decides only whether the prompt is shown as soon as the view is attached; a false value
     * leaves it hidden.
     */
    public final boolean visible;

    @Nullable
    public final Task2 replayInfo;
    /**
     * Acts as the gate for the whole feature: zero or a negative value makes featureStates report
     * UnSupported.
     */
    public int replayIndex;

    @Nullable
    public String replayText;

    @Nullable
    public Boolean finished;

    public ZebraVideoPlayController playController;

    @Nullable
    public ControlView playerFeature;

    public VideoViewDelegate videoDelegate;

    public PediaReplayFeature(@Nullable String replayText, @Nullable Boolean finished, int replayIndex, boolean visible, @Nullable Task2 replayInfo) {
        this.replayText = replayText;
        this.finished = finished;
        this.replayIndex = replayIndex;
        this.visible = visible;
        this.replayInfo = replayInfo;
    }

    /**
     * Requires featureStates to have set videoDelegate first; if it has not, this throws.
     */
    private final void initView() {
        VideoViewDelegate videoViewDelegate = this.videoDelegate;
        if (videoViewDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        Context viewContext = videoViewDelegate.getViewContext();
        PediaReplayView pediaReplayView = new PediaReplayView(viewContext);
        // Hidden first, so a feature built with visible false adds the view without showing it.
        ViewUtilsKt.gone(pediaReplayView);
        VideoViewDelegate videoViewDelegate2 = this.videoDelegate;
        if (videoViewDelegate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        StabilityHolder stabilityHolder = StabilityHolder.INSTANCE;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        // Offsets the prompt 16 dp from the start edge and 76 dp from the bottom, in pixels for
        // the current screen density.
        layoutParams.setMarginStart(ViewUtils2.dpToPx(16));
        int dpToPx = ViewUtils2.dpToPx(76);
        layoutParams.bottomMargin = dpToPx;
        videoViewDelegate2.addVideoFeatureView(stabilityHolder, pediaReplayView, layoutParams);
        // The continue tap rewinds to the start, then runs the host's replay callback.
        pediaReplayView.setOnContinueReplayClick(new PediaReplayFeatureInitView12(this));
        if (this.visible) {
            ViewUtilsKt.visible(pediaReplayView);
            Boolean bool = this.finished;
            // A null finished flag is treated as false; the text and index are passed to the view
            // as they are.
            pediaReplayView.slideInWithProgress(bool != null ? bool.booleanValue() : false, this.replayText, this.replayIndex);
        }
    }

    @Override // unnamed.FeatureStateSource
    @NotNull
    public Flow<FeatureState> featureStates(@NotNull VideoViewDelegate videoDelegate) {
        Intrinsics.checkNotNullParameter(videoDelegate, "videoDelegate");
        this.videoDelegate = videoDelegate;
        this.playController = videoDelegate.getPlayerController();
        this.playerFeature = (ControlView) videoDelegate.getFeaturesManager().getFeature(ControlViewKey.INSTANCE);
        // For example, a replayIndex of 0 returns UnSupported here, before any view is added or
        // any observer is registered.
        if (this.replayIndex <= 0) {
            return FlowKt.flowOf(FeatureState.UnSupported);
        }
        initView();
        ZebraVideoPlayController zebraVideoPlayController = this.playController;
        if (zebraVideoPlayController != null) {
            // The observer gets this feature, so it can reach the view and controller that were
            // stored above.
            zebraVideoPlayController.addStateObserver(new ReplayReadyObserver(this));
            return FlowKt.flowOf(FeatureState.Available);
        }
        Intrinsics.throwUninitializedPropertyAccessException("playController");
        throw null;
    }

    @Override // unnamed.FeatureStateSource
    public void release() {
    }
}
