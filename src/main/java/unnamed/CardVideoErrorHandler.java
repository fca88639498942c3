/*
 * Player listener that, on an error, logs the exception with its numeric reason through the video
 * item view's logger. It then shows the view's cover and animates the cover's alpha to fully
 * opaque.
 */
package unnamed;

import com.vallenix.android.encyclopedia.newhome.view.NewCardVideoItemView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CardVideoErrorHandler implements PlayerListener {
   public final NewCardVideoItemView videoView;

   @Override
   public void onError(int reason, @NotNull Exception exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.videoView.getLogger().error(exception, StringUtil2.concatInt("player failed with reason: ", reason));
      NewCardVideoItemView view = this.videoView;
      // The cover is made visible before the fade starts, so the alpha animation runs on a shown
      // view.
      view.setCoverVisible(true);
      view.animateCoverAlpha(1.0F);
   }

   public CardVideoErrorHandler(NewCardVideoItemView videoView) {
      super();
      this.videoView = videoView;
   }
}
