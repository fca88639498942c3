package com.zensazo.android.common.imagecrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The image picking entry of the crop module, as BaseSubjectServiceImpl.toChoosePicture and ImagePickerUtils2
 * use it: the intent that picks a photo, and the uri a picker may write its result to.
 */
public final class CropImage {

    /** Where the photo is picked from. */
    public enum PickPhotoType {
        GALLERY
    }

    private CropImage() {
    }

    /**
     * The intent that lets the user pick one image of the gallery; the result comes back with the picked
     * image's uri as its data.
     */
    public static Intent createPickPhotoIntent(Activity activity, PickPhotoType type) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * The uri a picker should write the picked image to. No output file is prepared here, so this is null and
     * the picker returns its default result (ImagePickerUtils2 then sets no output).
     */
    public static Uri getOutputUri(Context context) {
        return null;
    }
}
