/*
 * Receives the outcome of a gallery image load and updates the owning fragment; each callback does
 * nothing once the fragment is no longer added.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.image.fragment.GalleryFragment;

public class GalleryImageLoadCallback extends AbstractTaskBase {
    public final GalleryFragment fragment;

    @Override
    public void onError(@Nullable Throwable th) {
        // On failure, falls back to the fragment's resource image when imageId is nonzero; zero
        // means there is no fallback and the view is left as it is.
        if (!this.fragment.isAdded()) {
            return;
        }
        GalleryFragment galleryFragment = this.fragment;
        if (galleryFragment.imageId != 0) {
            GalleryFragment.getImageView(galleryFragment).setImageBitmap(BitmapFactory.decodeResource(this.fragment.getResources(), this.fragment.imageId));
        }
    }

    @Override
    public void onStart() {
        // The fragment's progress indicator is hidden as soon as loading starts, not when it ends.
        if (!this.fragment.isAdded()) {
            return;
        }
        this.fragment.hideProgress();
    }

    @Override
    public void onResult(@Nullable Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        if (!this.fragment.isAdded()) {
            return;
        }
        // A null result leaves the current image unchanged.
        if (bitmap != null) {
            this.fragment.showBitmap(bitmap);
        }
    }

    public GalleryImageLoadCallback(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }
}
