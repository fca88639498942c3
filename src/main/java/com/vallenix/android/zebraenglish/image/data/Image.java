/*
 * Plain holder for an image's server id, its pixel width and height, and its size; ImageMeta
 * extends it with the fields of the upload response.
 */
package com.vallenix.android.zebraenglish.image.data;

import com.zensazo.android.common.data.BaseData;

public class Image extends BaseData {
    private int height;
    private String imageId;
    /**
     * Public and without accessors, unlike the other fields.
     */
    public String localPath;
    private long size;
    private int width;

    public int getHeight() {
        return this.height;
    }

    public String getImageId() {
        return this.imageId;
    }

    public long getSize() {
        return this.size;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
