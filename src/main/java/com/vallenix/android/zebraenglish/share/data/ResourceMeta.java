/*
 * Describes a resource by id, format, size and creation time. Only resourceId can be set here, and
 * the other three fields have only getters.
 */
package com.vallenix.android.zebraenglish.share.data;

import com.zensazo.android.common.data.BaseData;

public class ResourceMeta extends BaseData {

    private String resourceId;
    private String format;
    private long size;
    private long createdTime;

    public long getCreatedTime() {
        return createdTime;
    }

    public String getFormat() {
        return format;
    }

    public String getResourceId() {
        return resourceId;
    }

    public long getSize() {
        return size;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
