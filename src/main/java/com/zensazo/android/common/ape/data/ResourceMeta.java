/*
 * Holds metadata for one resource: id, format, size and creation time. Only the id has a setter,
 * so format, size and creation time read as null or 0 until populated.
 */
package com.zensazo.android.common.ape.data;

import com.zensazo.android.common.data.BaseData;

public class ResourceMeta extends BaseData
{
    private String resourceId;
    private String format;
    private long size;
    private long createdTime;

    public void setResourceId(String resourceId)
    {
        this.resourceId = resourceId;
    }

    public String getResourceId()
    {
        return resourceId;
    }

    public String getFormat()
    {
        return format;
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
