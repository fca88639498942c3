/*
 * Handles a playback failure for a view model's video. It writes an error log tagged from the view
 * model and sends a structured event with the reason, message, video URL and the view model's own
 * log parameters. It then shows a failure toast and sets the player state to IDLE.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogVideoViewModel;
import com.vallenix.android.bizencyclopedia.handbook.model.CardVideo;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.ui.ToastType;
import com.zebra.android.ui.ZToast;
import com.zebra.service.mediaplayer.core.state.State;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayErrorListener2 implements PlayerListener {

  public final CatalogVideoViewModel viewModel;

  public VideoPlayErrorListener2(CatalogVideoViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onPlayError(int param, @NotNull Exception exception) {
    Intrinsics.checkNotNullParameter(exception, "exception");
    BizTagProvider.TagBuilder.buildTag(this.viewModel).error(exception, StringUtil2.concatInt("onPlayError reason:", param));
    SlsClog.Companion companion = SlsClog.Companion;
    // Capacity 4 covers the three fixed pairs plus one spread, and the builder grows if
    // buildLogParams returns more.
    SpreadBuilder spreadBuilder = new SpreadBuilder(4);
    spreadBuilder.add(new Pair<>("reason", String.valueOf(param)));
    spreadBuilder.add(new Pair<>("errorMsg", exception.getMessage()));
    CardVideo cardVideo = this.viewModel.getCardDetail().getCardVideo();
    // With no card video, the key is still sent with the text "null" as its value.
    spreadBuilder.add(new Pair<>("videoUrl", String.valueOf(cardVideo != null ? cardVideo.getVideoUrl() : null)));
    spreadBuilder.addSpread(this.viewModel.buildLogParams());
    companion.logToConan("catalog/video/playError", (Pair[]) spreadBuilder.toArray(new Pair[spreadBuilder.size()]));
    // The duration is left at its default (2000 ms).
    ZToast.INSTANCE.showResToast(StringResourceIds7.pedia_catalog_video_error_message, ToastType.FAILED, 2000);
    // The state is reset after all reporting, so the player no longer shows the failed attempt.
    this.viewModel.getPlayerState().setValue(State.IDLE);
  }
}
