/*
 * Copies picked image URIs into PNG files in the pick-images cache directory and posts the
 * resulting paths to the activity's main handler. URIs are processed in order. An interrupt, or
 * the first decode, write or I/O failure, passes the files written so far to deleteFiles and
 * replaces the list with null. If the activity is destroyed by the end, the files are deleted
 * instead of posted.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.vallenix.android.zebraenglish.image.activity.PickImagesActivity;
import com.vallenix.android.zebraenglish.image.utils.PickImageCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class ImageCacheTask implements Runnable {
    public final PickImagesActivity activity;
    public final List uris;

    public ImageCacheTask(PickImagesActivity pickImagesActivity, List list) {
        this.activity = pickImagesActivity;
        this.uris = list;
    }

    @Override
    public final void run() {
        PickImagesActivity pickImagesActivity = this.activity;
        List list = this.uris;
        String str = PickImagesActivity.EXTRA_MAX_PICK_NUMBER;
        Objects.requireNonNull(pickImagesActivity);
        ArrayList<String> arrayList = new ArrayList<>(list.size());
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            } else if (Thread.currentThread().isInterrupted()) {
                PickImagesActivity.deleteFiles(arrayList);
                arrayList = null;
                break;
            } else {
                Uri uri = (Uri) list.get(i);
                String path;
                try {
                    Bitmap bitmap = BitmapUtils3.loadBitmap(uri, 2048, 2048, false, false);
                    if (bitmap == null) {
                        pickImagesActivity.getLogger().warn("savePickerUriToCache decode failed, index=" + i);
                        path = null;
                    } else {
                        // A UUID plus the index keeps names unique across batches and within one,
                        // e.g. pickImage_<uuid>_3.png for the fourth URI.
                        String fileName = "pickImage_" + UUID.randomUUID() + "_" + i + ".png";
                        File file = new File(PickImageCacheUtils.getPickImagesDir(), fileName);
                        path = BitmapWriter.writeToFile(bitmap, file, 100, Bitmap.CompressFormat.PNG);
                        if (path != null) {
                            pickImagesActivity.getLogger().info("savePickerUriToCache success, index=" + i);
                        } else {
                            // A failed write removes its own file here, since that path never
                            // reaches the list that later cleanup deletes.
                            FileUtils.delete(file);
                            pickImagesActivity.getLogger().warn("savePickerUriToCache write failed, index=" + i);
                            path = null;
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    pickImagesActivity.getLogger().error(e, "savePickerUriToCache error, index=" + i);
                    path = null;
                }
                if (path == null) {
                    PickImagesActivity.deleteFiles(arrayList);
                    arrayList = null;
                    break;
                }
                arrayList.add(path);
                i++;
            }
        }
        // destroyed is read only after all work. An activity that is not destroyed receives the
        // list, or null, together with the original URIs on its main thread.
        if (pickImagesActivity.destroyed) {
            PickImagesActivity.deleteFiles(arrayList);
        } else {
            pickImagesActivity.mainHandler.post(new PickResultTask(pickImagesActivity, arrayList, list));
        }
    }
}
