/*
 * Serves a web page's image requests: picking from the gallery, taking a photo with the camera,
 * previewing images, and compressing and uploading a local file. Starting an activity is left to
 * subclasses through launchForResult. Gallery picks use request code 300 and camera captures use
 * 301, and onActivityResult routes each result to the pick listener or result callback, so
 * callbacks must be set before launching. cameraImagePath carries the capture target from
 * takePhoto to the 301 result. Uploads send a compressed temporary copy when one can be made and
 * delete that copy once the request finishes.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.image.data.GalleryData;
import com.vallenix.android.zebraenglish.image.data.GalleryItem;
import com.vallenix.android.zebraenglish.image.data.ImageMeta;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.PreviewImageBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.UploadImageBean;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.biz.gallery.GalleryServiceApi;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.share.ShareServiceApi;

import java.io.File;

public abstract class ImagePickerHelper implements ImagePickerContract {
    /**
     * Static, so it is shared by every instance. It increments on each capture so that every photo
     * in the process gets a distinct temporary file name.
     */
    public static int photoCounter = 0;

    @NonNull
    public Context context;
    public ImagePickCallback pickListener;
    public ImageResultCallback resultCallback;
    public ImageCancelCallback cancelCallback;
    /**
     * Assigned in takePhoto and reported on a successful 301 result; that branch does not read the
     * result intent at all.
     */
    public String cameraImagePath;

    public ImagePickerHelper(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Any other result code, or an OK result with no data, is
        // reported to the pick listener as a cancel.
        if (requestCode == 300) {
            if (resultCode == -1 && data != null) {
                // getStringArrayExtra returns null when the extra is absent, so onPicked can
                // receive null.
                String[] stringArrayExtra = data.getStringArrayExtra(GalleryServiceApi.INSTANCE.getPickedImages());
                ImagePickCallback imagePickCallback = this.pickListener;
                if (imagePickCallback != null) {
                    imagePickCallback.onPicked(stringArrayExtra);
                }
            } else {
                ImagePickCallback imagePickCallback2 = this.pickListener;
                if (imagePickCallback2 != null) {
                    imagePickCallback2.onCancel();
                }
            }
        }
        // A separate if rather than else-if, but a request code cannot be both 300 and 301, so at
        // most one branch runs.
        if (requestCode == 301) {
            if (resultCode == -1) {
                ImageResultCallback imageResultCallback = this.resultCallback;
                if (imageResultCallback != null) {
                    imageResultCallback.onSuccess(this.cameraImagePath);
                    return;
                }
                return;
            }
            ImageResultCallback imageResultCallback2 = this.resultCallback;
            if (imageResultCallback2 != null) {
                // Every non-OK camera result, including a user cancel, is reported as a failure
                // with an empty message.
                imageResultCallback2.onFailure("");
            }
        }
    }

    @Override
    public void pickImages(int pickType) {
        Intent intent = new Intent(this.context, GalleryServiceApi.INSTANCE.getPickImagesActivity());
        GalleryServiceApi galleryServiceApi = GalleryServiceApi.INSTANCE;
        // pickType is passed through unchanged under the key that the gallery service supplies.
        intent.putExtra(galleryServiceApi.getPickImageTag(), pickType);
        launchForResult(intent, 300);
    }

    @Override
    public void previewImages(PreviewImageBean previewImageBean) {
        String baseUrl;
        // Returns without opening the gallery when the URL list is empty.
        if (ArrayUtils.isCollectionEmpty(previewImageBean.getUrls())) {
            return;
        }
        GalleryData galleryData = new GalleryData(previewImageBean.getUrls().size());
        for (String str : previewImageBean.getUrls()) {
            if (previewImageBean.getActive() < previewImageBean.getUrls().size()) {
                baseUrl = previewImageBean.getUrls().get(previewImageBean.getActive());
            } else {
                baseUrl = previewImageBean.getUrls().get(0);
            }
            GalleryItem galleryItem = new GalleryItem();
            // Any URL containing "http" (https included) is used as a remote base URL; otherwise
            // the string is used as a local image path.
            if (baseUrl.contains("http")) {
                galleryItem.setBaseUrl(str);
            } else {
                galleryItem.setImgPath(str);
            }
            galleryData.addItem(galleryItem);
        }
        galleryData.setIndex(previewImageBean.getActive());
        // The context is cast to YtkActivity, so a ClassCastException follows for any other
        // context. The download and share flags come from the bean, and the remaining gallery
        // options are fixed.
        GalleryServiceApi.INSTANCE.toGalleryWithAttachment((YtkActivity) this.context, new GalleryAttachmentData(galleryData, null, false, false, previewImageBean.isNeedDownload(), false, false, 0, false, 0, previewImageBean.isNeedShare()));
    }

    @Override
    public void previewGallery(GalleryData galleryData, boolean needDownload) {
        GalleryServiceApi.INSTANCE.toGallery((YtkActivity) this.context, galleryData, false, false, needDownload, 0);
    }

    @Override
    public void setResultCallback(ImageResultCallback callback) {
        this.resultCallback = callback;
    }

    @Override
    public void upload(UploadImageBean uploadImageBean) {
        // An empty path, or a path to a file that does not exist, ends the request through the
        // cancel callback without uploading.
        if (TextUtils.isEmpty(uploadImageBean.getLocalPath())) {
            ImageCancelCallback imageCancelCallback = this.cancelCallback;
            if (imageCancelCallback != null) {
                imageCancelCallback.onCancelled();
                return;
            }
            return;
        }
        File file = new File(uploadImageBean.getLocalPath());
        if (!file.exists()) {
            ImageCancelCallback imageCancelCallback2 = this.cancelCallback;
            if (imageCancelCallback2 != null) {
                imageCancelCallback2.onCancelled();
                return;
            }
            return;
        }
        boolean isShowProgressTips = uploadImageBean.isShowProgressTips();
        Uri fromFile = Uri.fromFile(file);
        Bitmap bitmap = null;
        try {
            try {
                // Decodes the image downsampled with a 1024 bound and re-saves it to a single
                // fixed temporary file under the photo directory.
                bitmap = BitmapDecoder.decodeSampled(fromFile, 1024);
                File compressed = FileStorage.getFile("photo", "compressed_photo_temp.png");
                // If saving the copy fails, the original file is uploaded as it is. Passing the
                // same File as both arguments tells onFinish not to delete anything.
                if (ShareServiceApi.INSTANCE.getShareCaptureHelper().saveBitmapTo(bitmap, compressed.getAbsolutePath())) {
                    uploadImage(file, compressed, isShowProgressTips);
                } else {
                    uploadImage(file, file, isShowProgressTips);
                }
                // Recycling frees the decoded pixel memory at once instead of waiting for
                // collection; System.gc only requests a collection.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    System.gc();
                }
            } catch (Exception e) {
                // Fall back to uploading the original file
                Logger.tag("p45").e(e, "Compress image failure: ");
                // Any exception from decoding, saving or starting the upload falls back to
                // uploading the original file.
                uploadImage(file, file, isShowProgressTips);
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                bitmap.recycle();
                System.gc();
            }
        } catch (Throwable th) {
            // Errors that are not Exceptions, and anything thrown by the fallback upload, still
            // release the bitmap before they propagate.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
            throw th;
        }
    }

    /**
     * Implementations must start the intent so that its result comes back to onActivityResult with
     * the same request code.
     */
    public abstract void launchForResult(@NonNull Intent intent, int requestCode);

    @Override
    public void takePhoto() {
        try {
            // The counter produces names such as 0.webview.camera.temp.jpg and then
            // 1.webview.camera.temp.jpg, so captures within one process do not overwrite each
            // other.
            File photoFile = FileStorage.getFile("photo", photoCounter++ + ".webview.camera.temp.jpg");
            this.cameraImagePath = photoFile.getAbsolutePath();
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // "output" is the MediaStore.EXTRA_OUTPUT key. The camera writes the full image to
            // this URI, which is why the result intent is ignored.
            intent.putExtra("output", FileUriUtil.getUri(photoFile));
            launchForResult(intent, 301);
        } catch (ActivityNotFoundException e) {
            ZebraToastUtilKt.showImageToast(LangUtils.formatString(R.string.zebra_common_no_camera_to_use), false);
            ImageResultCallback imageResultCallback = this.resultCallback;
            if (imageResultCallback != null) {
                imageResultCallback.onFailure("");
            }
        } catch (Exception e2) {
            // Any other exception reports a failure without a toast.
            ImageResultCallback imageResultCallback2 = this.resultCallback;
            if (imageResultCallback2 != null) {
                imageResultCallback2.onFailure("");
            }
        }
    }

    @Override
    public void setPickListener(ImagePickCallback imagePickCallback) {
        this.pickListener = imagePickCallback;
    }

    @Override
    public void setCancelCallback(ImageCancelCallback imageCancelCallback) {
        this.cancelCallback = imageCancelCallback;
    }

    /**
     * Progress dialog that only changes the loading text to the localized uploading message.
     * uploadImage uses it both as the dialog it shows and as the request's loading dialog class.
     */
    public static class UploadProgressDialog extends ProgressDialog {
        @Override
        public String loadingMessage() {
            return LangUtils.formatString(R.string.zebra_common_uploading);
        }
    }

    /**
     * Uploads compressedFile, which may be the original file, through the gallery service's upload
     * API. file is used only so that onFinish can tell whether compressedFile is a temporary copy.
     */
    public final void uploadImage(final File file, final File compressedFile, final boolean showProgress) {
        if (showProgress) {
            ((YtkActivity) this.context).getContextDelegate().showDialog(UploadProgressDialog.class, null);
        }
        GalleryServiceApi.INSTANCE.buildUploadImageApi(compressedFile).call((YtkActivity) this.context, new ProfileCallback<ImageMeta>() {
            @Override
            public void onSuccess(@Nullable ImageMeta o) {
                ImageMeta imageMeta = o;
                ImageCancelCallback imageCancelCallback = ImagePickerHelper.this.cancelCallback;
                // The result reaches the web page only when a cancel callback is registered. The
                // context is cast to GeneralShareWebAppActivity, so success delivery needs that
                // activity type.
                if (imageCancelCallback != null) {
                    GeneralShareWebAppActivity.sendUploadImageResult((GeneralShareWebAppActivity) ImagePickerHelper.this.context, imageMeta);
                }
            }

            @Override
            public void onError(@Nullable Throwable th) {
                // Upload errors end the request through the cancel callback, and the Throwable
                // itself is not passed on.
                ImageCancelCallback imageCancelCallback = ImagePickerHelper.this.cancelCallback;
                if (imageCancelCallback != null) {
                    imageCancelCallback.onCancelled();
                }
            }

            @Override
            @Nullable
            public Class<? extends DialogType2> getLoadingDialogClass() {
                // Returns the same dialog class that was shown above when progress is requested,
                // and null otherwise.
                if (showProgress) {
                    return UploadProgressDialog.class;
                }
                return null;
            }

            @Override
            public void onFinish() {
                // Delete the temporary compressed copy, never the original
                File original = file;
                File compressed = compressedFile;
                // This is a reference comparison. When the original was uploaded directly, both
                // parameters are the same object and nothing is deleted.
                if (original != compressed && compressed != null && compressed.exists()) {
                    compressedFile.delete();
                }
            }
        });
    }
}
