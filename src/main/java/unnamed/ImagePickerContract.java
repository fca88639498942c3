/*
 * Declares the image operations a web page's bridge calls and the three callback types their
 * outcomes arrive through. pickImages takes a pick type and previewGallery a flag for downloading
 * first. onActivityResult takes the request code, result code and intent of a returning activity.
 */
package unnamed;

import android.content.Intent;

import com.vallenix.android.zebraenglish.image.data.GalleryData;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.PreviewImageBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.UploadImageBean;

/**
 * Picks, shoots, previews and uploads images for a web page; results come back through the
 * callbacks set on it.
 */
public interface ImagePickerContract {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void pickImages(int pickType);

    void previewImages(PreviewImageBean previewImageBean);

    void previewGallery(GalleryData galleryData, boolean needDownload);

    void setResultCallback(ImageResultCallback callback);

    void upload(UploadImageBean uploadImageBean);

    void takePhoto();

    void setPickListener(ImagePickCallback imagePickCallback);

    void setCancelCallback(ImageCancelCallback imageCancelCallback);

    /**
     * Picked paths arrive together as one array, and a cancel is a separate call that carries no
     * data.
     */
    interface ImagePickCallback {
        void onPicked(String[] imagePaths);

        void onCancel();
    }

    interface ImageResultCallback {
        void onSuccess(String imagePath);

        void onFailure(String message);
    }

    /**
     * This callback is set through setCancelCallback, apart from ImagePickCallback's own onCancel.
     */
    interface ImageCancelCallback {
        void onCancelled();
    }
}
