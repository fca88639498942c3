/*
 * Shows a loaded resource in an ImageView by casting it to Bitmap, using the view held by the
 * AnimatableImageTarget base.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends AnimatableImageTarget {
    public BitmapImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Object resource) {
        // Any resource that is not a Bitmap throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        ((ImageView) this.view).setImageBitmap(bitmap);
    }
}
