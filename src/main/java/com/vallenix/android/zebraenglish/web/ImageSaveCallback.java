/*
 * Saves a captured bitmap to the gallery through the activity's ability as image_<current
 * millis>.png, e.g. image_123.png at millis 123; nothing is saved for a null bitmap or a null
 * ability.
 */
package com.vallenix.android.zebraenglish.web;

import android.graphics.Bitmap;

import unnamed.SaveImageCallback;

public class ImageSaveCallback implements GeneralShareWebAppActivity.CaptureCallback {
    public final GeneralShareWebAppActivity activity;

    public ImageSaveCallback(GeneralShareWebAppActivity generalShareWebAppActivity) {
        activity = generalShareWebAppActivity;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (null == bitmap) {
            return;
        }

        if (null != activity.ability) {
            activity.ability.saveImageToGalleryForJava(activity.getActivity(), bitmap, String.format("image_%d.png", System.currentTimeMillis()),
                    new SaveImageCallback(this));
        }
    }
}
