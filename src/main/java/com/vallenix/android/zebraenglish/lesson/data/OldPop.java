/*
 * Holds the fields of one pop entry: an action type and description, an image URL, native and web
 * URLs, and a resource id. toString renders them all for logging or debugging.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderFactory;
import unnamed.StringBuilderFactory;

public final class OldPop extends BaseData {

    /**
     * All fields are mutable through setters, and none is checked. Strings may stay null when
     * never set.
     */
    private String actionDesc;
    private int actionType;
    private String imageUrl;
    private String nativeUrl;
    private long resourceId;
    private String webUrl;

    public final String getActionDesc() {
        return this.actionDesc;
    }

    public final int getActionType() {
        return this.actionType;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getNativeUrl() {
        return this.nativeUrl;
    }

    public final long getResourceId() {
        return this.resourceId;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    public final void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public final void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setNativeUrl(String nativeUrl) {
        this.nativeUrl = nativeUrl;
    }

    public final void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public final void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    @NotNull
    public String toString() {
        // Builds text such as "Pop(actionType=1, imageUrl=…, nativeUrl=…, webUrl=…, actionDesc=…,
        // resourceId=". The final call receives the builder, the long resourceId and the closing
        // ')' character. Null strings appear as "null".
        return StringBuilderFactory.appendAndToString(StringBuilderFactory.create("Pop(actionType=").append(this.actionType).append(", imageUrl=").append(this.imageUrl).append(", nativeUrl=").append(this.nativeUrl).append(", webUrl=").append(this.webUrl).append(", actionDesc=").append(this.actionDesc).append(", resourceId="), this.resourceId, ')');
    }
}
