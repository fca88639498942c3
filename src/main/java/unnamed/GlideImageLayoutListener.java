/*
 * On each layout change of the view it listens to, reloads an item's image through Glide into a
 * given ImageView, sized to that view. The fragment, item and image view are captured at
 * construction and null-checked on every call.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zebra.pedia.home.hd.fragment.HDMiscFragment;
import com.zebra.pedia.home.misc.data.MiscResourceItem;
import kotlin.jvm.internal.Intrinsics;

public final class GlideImageLayoutListener implements View.OnLayoutChangeListener {
   public final HDMiscFragment fragment;
   public final MiscResourceItem item;
   public final ImageView imageView;

   public GlideImageLayoutListener(HDMiscFragment fragment, MiscResourceItem item, ImageView imageView) {
      this.fragment = fragment;
      this.item = item;
      this.imageView = imageView;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Passing the fragment to Glide.with ties the request to the fragment's lifecycle, so the
      // request pauses or clears along with it.
      Fragment fragment = this.fragment;
      MiscResourceItem item = this.item;
      ImageView imageView = this.imageView;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      Intrinsics.checkNotNullParameter(imageView, "$imageView");
      // The width and height come from the view whose layout changed, which may differ from
      // imageView. centerCrop fills that size and crops the overflow, and each new into call
      // replaces the image view's previous request.
      Glide.with(fragment).load(item.getImageUrl()).override(view.getWidth(), view.getHeight()).centerCrop().into(imageView);
   }
}
