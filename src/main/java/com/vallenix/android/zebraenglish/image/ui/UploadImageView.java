/*
 * Upload tile that inflates its layout, injects the image, progress and uploaded-icon views by
 * resource name, and forwards image clicks to the delegate. It starts with a GalleryItem of status
 * NONE that shows the uploaded icon.
 */
package com.vallenix.android.zebraenglish.image.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.image.data.GalleryItem;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import unnamed.LayoutIds4;

public class UploadImageView extends UploadImageBaseView {

    @ViewId(resName = "async_image")
    public ImageView imageView;
    @ViewId(resName = "progress_bar")
    private View progressBar;
    @ViewId(resName = "image_uploaded")
    private ImageView uploadedIcon;

    public UploadImageView(Context context) {
        super(context);

        // Needs imageView to be injected by the time super returns.
        imageView.setClickable(true);
    }

    @Override
    public void initWithInflater(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initWithInflater(context, inflater, attrs);

        inflater.inflate(LayoutIds4.image_view_upload_image, this, true);
        // Injection must follow inflation so that the named views exist in this layout.
        Injector.inject(this, this);

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UploadImageView.this.delegate != null) {
                    UploadImageView.this.delegate.onImageClicked(UploadImageView.this);
                }
            }
        });

        imageView.setAdjustViewBounds(true);

        data = new GalleryItem();
        data.setStatus(GalleryItem.Status.NONE);
        data.setShowUploadedIcon(true);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setShowUploadedIcon(boolean showUploadedIcon) {
        // Only changes the flag on data; the icon view is not updated here.
        data.setShowUploadedIcon(showUploadedIcon);
    }
}
