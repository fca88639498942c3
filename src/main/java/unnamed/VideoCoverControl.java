/*
 * Wraps a banner control view as a video feature. attachFeatures must run first: it stores the
 * delegate, creates the control view with the delegate's context, mounts it, filters the
 * configured feature list down to those the delegate already has and initialises the view with
 * them and the constructor arguments. Until then, every method that reaches controlView throws
 * UninitializedPropertyAccessException; after it, they forward show, hide, timer and visibility
 * calls to the view. The feature offers no cover image and no fullscreen support.
 */
package unnamed;

import kotlin.Unit;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView;
import com.zebra.android.service.zebraVideoPlayer.config.IZebraVideoPlayerConfig;
import com.zebra.video.player.FeatureState;
import com.zebra.video.player.videoview.VideoViewDelegate;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Video feature that hosts a {@link BannerVideoControlView}.
 */
@StabilityInferred(parameters = 0)
public final class VideoCoverControl extends BaseVideoFeature {
    /**
     * Passed unchanged to the control view during attachFeatures, as are coverData, both callbacks
     * and initiallyVisible.
     */
    @Nullable
    public final String coverTag;
    @Nullable
    public final ControlCallback coverData;
    @NotNull
    public final Function1<Boolean, Unit> onCoverShowHide;
    @NotNull
    public final Function0<Unit> onVideoPlayerStart;
    public final boolean initiallyVisible;

    /**
     * Set by attachFeatures together with controlView; each call replaces both.
     */
    public VideoViewDelegate videoDelegate;

    public BannerVideoControlView controlView;

    public VideoCoverControl(@Nullable String coverTag, @Nullable ControlCallback controlCallback, @NotNull Function1<? super Boolean, Unit> onCoverShowHideCallback, @NotNull Function0<Unit> onVideoPlayerStartCallback, boolean initiallyVisible) {
        // Only the two callbacks are checked, so a null one fails here, while coverTag and
        // controlCallback may be null.
        Intrinsics.checkNotNullParameter(onCoverShowHideCallback, "onCoverShowHideCallback");
        Intrinsics.checkNotNullParameter(onVideoPlayerStartCallback, "onVideoPlayerStartCallback");
        this.coverTag = coverTag;
        this.coverData = controlCallback;
        // Stored with the narrower Boolean parameter type that the control view receives.
        this.onCoverShowHide = (Function1<Boolean, Unit>) onCoverShowHideCallback;
        this.onVideoPlayerStart = onVideoPlayerStartCallback;
        this.initiallyVisible = initiallyVisible;
    }

    @Override
    public void showControlView(boolean flag, @NotNull String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Reading into a local mirrors a lateinit check: with no view yet the intrinsic throws,
        // and the trailing throw null is never reached.
        BannerVideoControlView bannerVideoControlView = controlView;
        if (bannerVideoControlView != null) {
            bannerVideoControlView.showControlView(flag, reason);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("controlView");
            throw null;
        }
    }

    @Override
    public boolean isControllerAppear() {
        BannerVideoControlView bannerVideoControlView = controlView;
        if (bannerVideoControlView != null) {
            // Reports the view's own controllerAppear flag rather than any state kept here.
            return bannerVideoControlView.controllerAppear;
        }
        Intrinsics.throwUninitializedPropertyAccessException("controlView");
        throw null;
    }

    @Override
    public void resetHideControlTimer() {
        BannerVideoControlView bannerVideoControlView = controlView;
        if (bannerVideoControlView != null) {
            // Sets the view's hide ticker back to 0.
            bannerVideoControlView.setTickerForHideControl(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("controlView");
            throw null;
        }
    }

    @Override
    public void hideControl(boolean flag, @NotNull String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        BannerVideoControlView bannerVideoControlView = controlView;
        if (bannerVideoControlView != null) {
            // fadeOutIn is false (its default): the progress bar goes GONE after the fade.
            bannerVideoControlView.hideControlView(flag, reason, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("controlView");
            throw null;
        }
    }

    @Override
    @Nullable
    public ImageView getCoverView() {
        // No cover image is supplied; null is returned on every call.
        return null;
    }

    @Override
    public boolean supportsFullscreen() {
        // Fullscreen is never offered by this feature.
        return false;
    }

    @Override
    @NotNull
    public Flow<FeatureState> attachFeatures(@NotNull VideoViewDelegate videoViewDelegate) {
        Intrinsics.checkNotNullParameter(videoViewDelegate, "videoDelegate");
        this.videoDelegate = videoViewDelegate;
        // A new view is created on each attach, replacing any earlier one in controlView.
        this.controlView = new BannerVideoControlView(videoViewDelegate.getViewContext());
        // The control view fills the control layer.
        videoViewDelegate.addVideoFeatureView(PortraitControlFeatureKey.INSTANCE, this.controlView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The player config is fetched from the router by path; without it the method throws
        // IllegalStateException below, after the view has already been added.
        Object iZebraVideoPlayerConfig = RouterUtils.getServiceByPath("/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig");
        if (iZebraVideoPlayerConfig != null) {
            RouterUtils.requireZConfig("/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig", iZebraVideoPlayerConfig);
            Iterable iterableAllFeatures = ((IZebraVideoPlayerConfig) iZebraVideoPlayerConfig).getAllFeatures();
            ArrayList arrayList = new ArrayList<>();
            Iterator it = iterableAllFeatures.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Each configured feature is cast to EventSink and kept only if the delegate's
                // features manager already has it; an element of another type raises
                // ClassCastException.
                if (videoViewDelegate.getFeaturesManager().hasFeature((EventSink) next)) {
                    arrayList.add(next);
                }
            }
            BannerVideoControlView bannerVideoControlView = this.controlView;
            if (bannerVideoControlView != null) {
                // initView receives this feature, the delegate, the filtered list in configured
                // order, and every constructor argument.
                bannerVideoControlView.initView(this, videoViewDelegate, arrayList, controlFlag, this.coverTag, this.onCoverShowHide, this.onVideoPlayerStart, this.coverData, this.initiallyVisible);
                // The returned flow emits FeatureState.Available once and completes.
                return FlowKt.flowOf(FeatureState.Available);
            }
            Intrinsics.throwUninitializedPropertyAccessException("controlView");
            throw null;
        }
        throw new IllegalStateException("path:/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig has no config");
    }
}
