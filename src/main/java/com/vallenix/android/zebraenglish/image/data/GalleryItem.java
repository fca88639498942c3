package com.vallenix.android.zebraenglish.image.data;

import com.zensazo.android.common.data.BaseData;

/**
 * One image in the gallery. Its source is the local imgPath, a content uriString or a remote
 * baseUrl, and GalleryFragment checks them in that order.
 */
public class GalleryItem extends BaseData {
    private String baseUrl;
    private String imageId;
    private String imgPath;
    private String previewUrl;
    /**
     * Controls whether the uploaded marker is shown.
     */
    private boolean showUploadedIcon;
    /**
     * Upload state. It is null until set, not NONE.
     */
    private Status status;
    private String uriString;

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

    public void setBaseUrl(String str) {
        this.baseUrl = str;
    }

    public void setImageId(String str) {
        this.imageId = str;
    }

    public void setImgPath(String str) {
        this.imgPath = str;
    }

    public void setPreviewUrl(String str) {
        this.previewUrl = str;
    }

    public void setShowUploadedIcon(boolean z) {
        this.showUploadedIcon = z;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setUriString(String str) {
        this.uriString = str;
    }
}
