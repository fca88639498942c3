/*
 * Runnable that holds a watermark view, the video view it belongs with, an offset and an optional
 * scale. When run, it reads the video view's current parent and asks the watermark view to attach
 * itself there with those values.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.vallenix.android.zebraenglish.ui.VideoWatermarkView;
import kotlin.jvm.internal.Intrinsics;

public final class WatermarkAttachRunnable implements Runnable {
   public final VideoWatermarkView watermarkView;
   public final View videoView;
   public final int offset;
   /**
    * scale is a nullable Float and is passed through unchanged.
    */
   public final Float scale;

   @Override
   public final void run() {
      VideoWatermarkView watermarkView = this.watermarkView;
      View videoView = this.videoView;
      int offset = this.offset;
      Float scale = this.scale;
      int defaultOffset = VideoWatermarkView.DEFAULT_OFFSET;
      Intrinsics.checkNotNullParameter(watermarkView, "this$0");
      Intrinsics.checkNotNullParameter(videoView, "$videoView");
      // The parent is looked up at run time, not at construction. A video view with no parent
      // fails the null check and throws before anything is attached.
      ViewParent parent = videoView.getParent();
      Intrinsics.checkNotNullExpressionValue(parent, "videoView.parent");
      watermarkView.attachToParent(parent, videoView, offset, scale);
   }

   public WatermarkAttachRunnable(final VideoWatermarkView watermarkView, final View videoView, final int offset, final Float scale) {
      this.watermarkView = watermarkView;
      this.videoView = videoView;
      this.offset = offset;
      this.scale = scale;
   }
}
