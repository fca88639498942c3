/*
 * Loads the device's image list off the main thread for PickImagesActivity and installs the grid
 * adapter when any images were found. A progress dialog is shown before the background work and
 * dismissed after it, whatever the outcome. The background step stores its list in
 * activity.imagePaths, and onPostExecute depends on that: the GalleryAdapter it creates reads that
 * field for its count and items.
 */
package com.vallenix.android.zebraenglish.image.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.MediaStoreImageQuery;
import unnamed.ImageLoadHelper;
import unnamed.Logger4;

public class GalleryLoadTask extends AsyncTask<Void, Void, Boolean> {

    public final PickImagesActivity activity;

    public GalleryLoadTask(PickImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean doInBackground(Void[] params) {
        Context context = activity.getActivity();
        List<String> path;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the list comes from MediaStoreImageQuery; older versions read
                // file paths from the DATA column instead.
                path = MediaStoreImageQuery.queryImageUris(context);
            } else {
                List<String> paths = new ArrayList<>();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
                if (cursor != null) {
                    // Walking from the last row back to the first stores the rows in the reverse
                    // of the provider's order.
                    if (cursor.moveToLast()) {
                        do {
                            String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            paths.add(data);
                        } while (cursor.moveToPrevious());
                    }
                    cursor.close();
                }
                path = paths;
            }
        } catch (Exception e) {
            Logger4.tag(ImageLoadHelper.INSTANCE.getTag()).error(e, "loadGalleryPhotos error");
            // Any failure yields an empty list, so the task reports false instead of crashing.
            path = new ArrayList<>();
        }

        activity.imagePaths = path;
        return !ArrayUtils.isCollectionEmpty(activity.imagePaths);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        activity.getContextDelegate().showDialog(ProgressDialog.class, null);
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        activity.getContextDelegate().dismissDialog(ProgressDialog.class);
        // With no images found no adapter is set, so the grid stays empty.
        if (result) {
            activity.adapter = activity.new GalleryAdapter();
            PickImagesActivity.getGalleryView(activity).setAdapter(activity.adapter);
        }
    }
}
