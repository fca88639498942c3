/*
 * Describes one gallery image and where to load it from. GalleryFragment parses it from JSON and
 * tries imgPath first, then uriString, then a resized baseUrl, with previewUrl as a placeholder.
 * The other fields hold the upload state and the server image id.
 */
package com.vallenix.android.zebraenglish.image.data;

import com.zensazo.android.common.data.BaseData;

public class GalleryItem extends BaseData {
    private String baseUrl;
    private String imageId;
    private String imgPath;
    /**
     * GalleryFragment looks this up in the bitmap cache to show while the full image loads.
     */
    private String previewUrl;
    private boolean showUploadedIcon;
    private Status status;
    private String uriString;

    /**
     * Upload progress of the image; a new item has a null status until setStatus is called.
     */
    public enum Status {
        NONE,
        UPLOADING,
        UPLOADED
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public String getImageId() {
        return this.imageId;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public Status getStatus() {
        return this.status;
    }

    public String getUriString() {
        return this.uriString;
    }

    public boolean isShowUploadedIcon() {
        return this.showUploadedIcon;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setShowUploadedIcon(boolean showUploadedIcon) {
        this.showUploadedIcon = showUploadedIcon;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }
}
