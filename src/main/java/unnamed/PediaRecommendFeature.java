/*
 * Adds a recommendation tip overlay to a video player. featureStates is the entry point: it
 * captures the delegate, its play controller and its control feature. It then places a
 * PediaRecommendView at the bottom-start of the video view and shows the tip with the text given
 * at construction. Last, it binds a PlayerInterceptAdapter built on this feature to the control
 * view. showRecommendTip can later hide or reshow the tip, and release does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaRecommend.PediaRecommendView;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.video.player.FeatureState;
import com.zebra.video.player.videoview.VideoViewDelegate;
import com.zebra.video.player.videoview.ZebraVideoPlayController;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PediaRecommendFeature implements FeatureStateSource {

    /**
     * Set in featureStates and unset before it runs.
     */
    public VideoViewDelegate videoDelegate;

    public ZebraVideoPlayController playController;

    @Nullable
    public ControlView playerFeature;

    @Nullable
    public PediaRecommendView recommendView;

    /**
     * Text formatted into the tip string; may be null.
     */
    @Nullable
    public String recommendText;

    public PediaRecommendFeature(@Nullable String recommendText) {
        this.recommendText = recommendText;
    }


    /**
     * Hiding only touches an existing view. Showing first records that the tip has been shown,
     * under a per-user key in "encyclopedia_store", even when no view exists yet. It then formats
     * text into the tip and makes it visible.
     */
    public final void showRecommendTip(boolean show, String text) {
        if (!show) {
            PediaRecommendView pediaRecommendView = this.recommendView;
            if (pediaRecommendView != null) {
                TextView textView = pediaRecommendView.binding.recommendTip;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.recommendTip");
                ViewUtilsKt.gone(textView);
                return;
            }
            return;
        }
        // The key is the fixed prefix followed by the current user id, so the flag is kept per
        // account.
        KvStorage.INSTANCE.getStore("encyclopedia_store", null).putBoolean(StringBuilderFactory.create("pedia_course_question_skip_tip_has_show_").append(AccountServiceApi.INSTANCE.getUserLogic().getUserId()).toString(), true);
        PediaRecommendView pediaRecommendView2 = this.recommendView;
        if (pediaRecommendView2 != null) {
            pediaRecommendView2.binding.recommendTip.setText(LangUtils.formatString(StringResourceIds11.pedia_course_recommend_tip, text));
            TextView textView2 = pediaRecommendView2.binding.recommendTip;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.recommendTip");
            ViewUtilsKt.visible(textView2);
        }
    }


    @Override
    @NotNull
    public Flow<FeatureState> featureStates(@NotNull VideoViewDelegate videoViewDelegate) {
        Intrinsics.checkNotNullParameter(videoViewDelegate, "videoDelegate");
        // Assigned first, so the uninitialized checks below cannot fire during this call.
        this.videoDelegate = videoViewDelegate;

        this.playController = videoViewDelegate.getPlayerController();
        // May be null when the delegate has no control feature, in which case binding is skipped
        // below.
        this.playerFeature = (ControlView) videoViewDelegate.getFeaturesManager().getFeature(ControlViewKey.INSTANCE);
        VideoViewDelegate videoViewDelegate2 = this.videoDelegate;
        if (videoViewDelegate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        Context viewContext = videoViewDelegate2.getViewContext();
        PediaRecommendView pediaRecommendView = this.recommendView = new PediaRecommendView(viewContext, null, 0, 6);
        VideoViewDelegate videoViewDelegate3 = this.videoDelegate;
        if (videoViewDelegate3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        NoopStabilityMarker noopStabilityMarker = NoopStabilityMarker.instance;
        // A wrap-content view anchored bottom-start, 16 dp from the start edge and 100 dp above
        // the bottom.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        layoutParams.setMarginStart(ViewUtils2.dpToPx(16));
        layoutParams.bottomMargin = ViewUtils2.dpToPx(100);
        videoViewDelegate3.addVideoFeatureView(noopStabilityMarker, pediaRecommendView, layoutParams);
        // The tip is visible as soon as the feature attaches.
        showRecommendTip(true, this.recommendText);

        ControlView controlView = this.playerFeature;
        if (controlView != null) {
            controlView.bindData(new PlayerInterceptAdapter(this));
        }
        // Emits Available once and completes, so the reported state never changes afterwards.
        return FlowKt.flowOf(FeatureState.Available);
    }

    @Override
    public void release() {
    }

}
