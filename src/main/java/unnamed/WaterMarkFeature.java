/*
 * Video player feature that, when the play data asks for a watermark, builds a ZebraWaterMarkView.
 * It positions the view over the video texture view, loads its image and hooks it to player state.
 * featureStates must run first: it stores the delegate and creates the view that refresh animates.
 * refresh plays a 20-second fade cycle on the view's alpha, and release cancels the latest cycle.
 * Whatever the data says, featureStates returns a flow holding only FeatureState.Available.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.vallenix.android.zebraenglish.episode.data.VideoWatermarkVO;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;
import com.zebra.video.player.FeatureState;
import com.zebra.video.player.VideoPlayData;
import com.zebra.video.player.features.watermark.ZebraWaterMarkView;
import com.zebra.video.player.videoview.VideoViewDelegate;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WaterMarkFeature implements Refreshable {
    /**
     * Set by the most recent refresh call. release cancels only this set.
     */
    @Nullable
    public AnimatorSet animatorSet;
    /**
     * When true, a faint text view showing the user id string is added to the watermark.
     */
    public final boolean useTextWatermark;
    /**
     * Assigned in featureStates. refresh and release do not read it.
     */
    public VideoViewDelegate videoDelegate;
    /**
     * Null until featureStates finds the watermark enabled.
     */
    @Nullable
    public ZebraWaterMarkView watermarkView;

    /**
     * Kotlin default-argument bridge: bit 0 of the mask selects the default false. So (true, 1)
     * gives false and (true, 0) gives true.
     */
    public WaterMarkFeature(boolean z, int i) {
        this((i & 1) != 0 ? false : z);
    }

    public WaterMarkFeature(boolean useTextWatermark) {
        this.useTextWatermark = useTextWatermark;
    }

    @Override
    public void refresh() {
        // Alpha goes from 1 to 0.25 over 5 s, holds, then returns to 1 over 5 s, 20 s in all.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.watermarkView, View.ALPHA, 1.0f, 0.25f).setDuration(5000L);
        Intrinsics.checkNotNullExpressionValue(fadeOut, "ofFloat(\n            zeb\u2026      ).setDuration(5000)");
        // Given one value, ObjectAnimator starts from the current alpha, which is 0.25 after the
        // fade-out, so this step holds it there for 10 s.
        ObjectAnimator hold = ObjectAnimator.ofFloat(this.watermarkView, View.ALPHA, 0.25f).setDuration(10000L);
        Intrinsics.checkNotNullExpressionValue(hold, "ofFloat(\n            zeb\u2026     ).setDuration(10000)");
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.watermarkView, View.ALPHA, 0.25f, 1.0f).setDuration(5000L);
        Intrinsics.checkNotNullExpressionValue(fadeIn, "ofFloat(\n            zeb\u2026      ).setDuration(5000)");
        // Each call builds and starts a new set and replaces the stored reference without
        // cancelling the earlier set.
        this.animatorSet = new AnimatorSet();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.playSequentially(fadeOut, hold, fadeIn);
        }
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.start();
        }
    }

    @Override
    @NotNull
    public Flow<FeatureState> featureStates(@NotNull VideoViewDelegate videoDelegate) {
        Intrinsics.checkNotNullParameter(videoDelegate, "videoDelegate");
        this.videoDelegate = videoDelegate;
        VideoPlayData videoPlayData = videoDelegate.getVideoPlayData();
        // Any missing link in the play data chain leaves the watermark off, and the method goes
        // straight to returning Available.
        boolean z = false;
        if (videoPlayData != null) {
            VideoWatermarkVO waterMarkData = videoPlayData.getWaterMarkData();
            if (waterMarkData != null) {
                z = waterMarkData.getShowWatermark();
            }
        }
        if (z) {
            VideoViewDelegate videoViewDelegate = this.videoDelegate;
            if (videoViewDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
                videoViewDelegate = null;
            }
            // The view is created before the position and URL checks, so it exists even when those
            // checks fail and nothing is attached.
            ZebraWaterMarkView markView = new ZebraWaterMarkView(videoViewDelegate.getViewContext());
            this.watermarkView = markView;
            VideoViewDelegate videoViewDelegate2 = this.videoDelegate;
            if (videoViewDelegate2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
                videoViewDelegate2 = null;
            }
            VideoViewDelegate videoViewDelegate3 = videoViewDelegate2;
            // Position, image URL and aspect ratio are each read from a fresh getVideoPlayData
            // call. The position becomes the gravity passed on for placement.
            VideoPlayData positionPlayData = videoViewDelegate3.getVideoPlayData();
            VideoWatermarkVO positionData = positionPlayData != null ? positionPlayData.getWaterMarkData() : null;
            Integer gravity = positionData != null ? positionData.getPosition() : null;
            VideoViewDelegate videoViewDelegate4 = this.videoDelegate;
            if (videoViewDelegate4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
                videoViewDelegate4 = null;
            }
            VideoPlayData imagePlayData = videoViewDelegate4.getVideoPlayData();
            VideoWatermarkVO imageData = imagePlayData != null ? imagePlayData.getWaterMarkData() : null;
            String imageUrl = imageData != null ? imageData.getImageUrl() : null;
            VideoViewDelegate videoViewDelegate5 = this.videoDelegate;
            if (videoViewDelegate5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
                videoViewDelegate5 = null;
            }
            VideoViewDelegate videoViewDelegate6 = videoViewDelegate5;
            VideoPlayData ratioPlayData = videoViewDelegate6.getVideoPlayData();
            VideoWatermarkVO ratioData = ratioPlayData != null ? ratioPlayData.getWaterMarkData() : null;
            Float aspectRatio = ratioData != null ? ratioData.getAspectRatio() : null;
            boolean withText = this.useTextWatermark;
            // Placing the watermark needs both a position and an image URL that passes
            // StringUtils.isNotEmpty.
            if (gravity != null && StringUtils.isNotEmpty(imageUrl)) {
                if (withText) {
                    // The text watermark is white, 5 dp and at alpha 0.16, and is stored on the
                    // mark view's textView field.
                    AppCompatTextView appCompatTextView = new AppCompatTextView(markView.getContext());
                    markView.textView = appCompatTextView;
                    appCompatTextView.setText(markView.getUserIdString());
                    AppCompatTextView textView = markView.textView;
                    if (textView != null) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 5.0f);
                    }
                    TextView textView2 = markView.textView;
                    if (textView2 != null) {
                        textView2.setAlpha(0.16f);
                    }
                    TextView textView3 = markView.textView;
                    if (textView3 != null) {
                        textView3.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }
                View videoTextureView = videoViewDelegate3.getVideoTextureView();
                // If the texture view has not been laid out or has a layout pending, only a
                // WaterMarkLayoutListener is registered. Otherwise the watermark is attached to
                // the texture view's parent at once and the listener is still added, with the same
                // view, gravity and ratio.
                if (!ViewCompat.isLaidOut(videoTextureView) || videoTextureView.isLayoutRequested()) {
                    View view = videoTextureView;
                    videoTextureView.addOnLayoutChangeListener(new WaterMarkLayoutListener(view, markView, gravity.intValue(), aspectRatio));
                } else {
                    ViewParent parent = videoTextureView.getParent();
                    Intrinsics.checkNotNullExpressionValue(parent, "videoView.parent");
                    View view2 = videoTextureView;
                    markView.attachWatermark(parent, view2, gravity.intValue(), aspectRatio);
                    videoTextureView.addOnLayoutChangeListener(new WaterMarkLayoutListener(view2, markView, gravity.intValue(), aspectRatio));
                }
                // A copy in the local flat resources is loaded from disk in preference to fetching
                // the URL.
                if (FlatResourcesHelper.isResourceExists(imageUrl)) {
                    ImageLoadUtils.loadFile(markView, FlatResourcesHelper.getNormalResourceFile(imageUrl));
                } else {
                    ImageLoadUtils.loadUrl(markView, imageUrl);
                }
                // A player state observer is added for the mark view, with the text flag.
                videoViewDelegate3.getPlayerController().addStateObserver(new WaterMarkPlayerListener(markView, withText));
            }
        }
        return FlowKt.flowOf(FeatureState.Available);
    }

    @Override
    public void release() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
