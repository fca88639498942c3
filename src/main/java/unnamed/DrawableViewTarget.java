/*
 * Image target that shows a loaded Drawable in its ImageView. A null resource passes the cast and
 * clears the image; a non-Drawable throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class DrawableViewTarget extends AnimatableImageTarget {
    public DrawableViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override // unnamed.AnimatableImageTarget
    public void setResource(@Nullable Object obj) {
        Drawable drawable = (Drawable) obj;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}
