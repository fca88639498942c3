/*
 * Base for extras bound to a shown gallery image: GalleryFragment.showBitmap passes each
 * attachment the item, its decoded bitmap and the TouchImageView as the ImageTarget.
 */
package com.vallenix.android.zebraenglish.image.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zensazo.android.common.data.BaseData;

public abstract class GalleryAttachment extends BaseData {
    public int type;

    public interface Drawer {
        void draw(ImageView imageView, Canvas canvas, float[] fArr);
    }

    public int getType() {
        return this.type;
    }

    public abstract void bindDataAndInvalidate(@NonNull GalleryItem galleryItem, @NonNull Bitmap bitmap, @NonNull ImageTarget imageTarget);

    public interface ImageTarget {
    }
}
