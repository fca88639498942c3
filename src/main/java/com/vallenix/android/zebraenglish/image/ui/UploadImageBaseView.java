/*
 * Abstract layout that pairs a GalleryItem with a delegate that is told when the image is clicked.
 * Subclasses must set data before getImageId or getUri is called.
 */
package com.vallenix.android.zebraenglish.image.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.vallenix.android.zebraenglish.image.data.GalleryItem;
import com.vallenix.android.zebraenglish.ui.layout.YtkRelativeLayout;

public abstract class UploadImageBaseView extends YtkRelativeLayout {

    public interface UploadImageViewDelegate {
        void onImageClicked(UploadImageBaseView view);
    }

    public UploadImageViewDelegate delegate;
    public GalleryItem data;

    public UploadImageBaseView(Context context) {
        super(context);
    }

    public GalleryItem getData() {
        return data;
    }

    public String getImageId() {
        return data.getImageId();
    }

    /**
     * An empty or null URI string gives null instead of being parsed.
     */
    public Uri getUri() {
        return TextUtils.isEmpty(data.getUriString()) ? null : Uri.parse(data.getUriString());
    }

    public void setDelegate(UploadImageViewDelegate uploadImageViewDelegate) {
        delegate = uploadImageViewDelegate;
    }
}
