/*
 * Response body of the gallery upload call, which adds creation time, format and share info to
 * Image.
 */
package com.vallenix.android.zebraenglish.image.data;

public class ImageMeta extends Image {
    public long createdTime;
    public String format;
    public ShareInfo shareInfo;
}
