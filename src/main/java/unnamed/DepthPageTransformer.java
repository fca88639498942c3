/*
 * Scales ViewPager2 pages by their offset from the centre page. A page at position 0 is full size,
 * shrinks linearly to 0.8 at -1 or 1, and stays at 0.8 beyond that. The horizontal pivot moves to
 * the edge facing the centre page: the right edge for pages on the left, the left edge for pages
 * on the right.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
   private static final float MIN_SCALE = 0.8f;
   @Override
   public void transformPage(@NotNull View view, float position) {
      int pageWidth = view.getWidth();
      view.setPivotY((float)view.getHeight() / 2.0F);
      view.setPivotX((float)pageWidth / 2.0F);
      if (position < -1.0F) {
         view.setScaleX(MIN_SCALE);
         view.setScaleY(MIN_SCALE);
         view.setPivotX((float)pageWidth);
      } else if (position <= 1.0F) {
         float scaleFactor;
         if (position < 0.0F) {
            // Example: at position -0.5 the scale is 0.2 × 0.5 + 0.8 = 0.9, and the pivot sits at
            // 0.75 of the page width.
            scaleFactor = (1.0F - MIN_SCALE) * (1.0F + position) + MIN_SCALE;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setPivotX((float)pageWidth * 0.5F * (1.0F - position));
         } else {
            scaleFactor = (1.0F - MIN_SCALE) * (1.0F - position) + MIN_SCALE;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setPivotX((float)pageWidth * 0.5F * (1.0F - position));
         }
      } else {
         view.setPivotX(0.0F);
         view.setScaleX(MIN_SCALE);
         view.setScaleY(MIN_SCALE);
      }
   }
}
