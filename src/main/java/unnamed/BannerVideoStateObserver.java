/*
 * Reacts to media player state changes for a banner video by showing or hiding its cover group and
 * telling the banner view through its optional cover callback, with true for shown and false for
 * hidden. IDLE, PLAYCOMPLETE and STOPPED show the cover and hide the controls. READY, PLAYING and
 * PAUSE hide the cover. Each change is logged first, and IDLE also unmutes the play controller, so
 * the observer only needs the binding, banner view and controller it is built with.
 */
package unnamed;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.vallenix.android.bizencyclopedia.databinding.FeatureBannerVideoControlViewBinding;
import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.video.player.VideoLogger;
import com.zebra.video.player.videoview.ZebraVideoPlayController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerVideoStateObserver implements Observer<State> {
    public final FeatureBannerVideoControlViewBinding binding;
    public final BannerVideoControlView bannerView;
    public final ZebraVideoPlayController playController;

    public BannerVideoStateObserver(FeatureBannerVideoControlViewBinding featureBannerVideoControlViewBinding, BannerVideoControlView bannerVideoControlView, ZebraVideoPlayController zebraVideoPlayController) {
        this.binding = featureBannerVideoControlViewBinding;
        this.bannerView = bannerVideoControlView;
        this.playController = zebraVideoPlayController;
    }

    @Override
    public final void onChanged(State state) {
        Intrinsics.checkNotNullParameter(state, "it");
        VideoLogger.INSTANCE.logInfo("BannerVideoControlView", "addStateObserver " + state);
        // States not listed here reach default and change neither the cover nor the callback, but
        // the IDLE check after the switch still runs for every state.
        switch (state) {
            case IDLE:
            case PLAYCOMPLETE:
            case STOPPED:
                Group groupCover = this.binding.groupCover;
                Intrinsics.checkNotNullExpressionValue(groupCover, "groupCover");
                ViewUtilsKt.visible(groupCover);
                Function1 function1 = this.bannerView.getCoverShowHideCallback();
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
                // The same arguments, including the "playComplete" tag, are passed for all three
                // end states, not only PLAYCOMPLETE.
                this.bannerView.hideControlView(false, "playComplete", false);
                break;
            case READY:
            case PLAYING:
            case PAUSE:
                Group groupCover2 = this.binding.groupCover;
                Intrinsics.checkNotNullExpressionValue(groupCover2, "groupCover");
                ViewUtilsKt.gone(groupCover2);
                Function1 function12 = this.bannerView.getCoverShowHideCallback();
                if (function12 != null) {
                    function12.invoke(Boolean.FALSE);
                    break;
                }
                break;
            default:
                break;
        }
        // Runs after the switch, so IDLE both shows the cover and unmutes the player.
        if (state == State.IDLE) {
            this.playController.setMuted(false);
        }
    }
}
