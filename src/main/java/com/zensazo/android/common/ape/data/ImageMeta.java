/*
 * Holds metadata for one image: id, format, width, height, size and creation time. Only getters
 * are declared, so this class never writes its fields; until populated they read as null or 0.
 */
package com.zensazo.android.common.ape.data;

import com.zensazo.android.common.data.BaseData;

public class ImageMeta extends BaseData
{
    private String imageId;
    private String format;
    private int width;
    private int height;
    private long size;
    private long createdTime;

    public String getImageId()
    {
        return imageId;
    }

    public String getFormat()
    {
        return format;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public long getSize()
    {
        return size;
    }

    public long getCreatedTime()
    {
        return createdTime;
    }
}
