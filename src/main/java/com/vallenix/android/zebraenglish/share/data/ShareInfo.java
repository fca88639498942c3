/*
 * Carries the text, links, images and page-name fields used when sharing. Some fields, such as
 * imageUrl, qrCodeUrl, extraFrogParams, subject and sharedId, have getters but no setters in this
 * class. They can only be filled in some other way than these setters.
 */
package com.vallenix.android.zebraenglish.share.data;

import com.zensazo.android.common.data.BaseData;

import java.util.Map;

public class ShareInfo extends BaseData {

    private String description;
    private String shareUrl;
    private String imageUrl;
    private String thumbUrl;
    private String jumpUrl;
    private String title;
    private String frogPageName;
    private String qrCodeUrl;
    /**
     * The getter returns this map itself, so changes made by a caller affect this object.
     */
    private Map<String, String> extraFrogParams;
    /**
     * Starts at -1, and with no setter it stays -1 unless it is filled by something other than
     * this class's methods.
     */
    private int subject = -1;
    private String sharedId;

    private String text;

    /**
     * The spelling vedioModule is kept as is in the field, getter and setter, so it must match
     * wherever the name is used.
     */
    private String vedioModule;

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored reference directly, and it may be null.
     */
    public Map<String, String> getExtraFrogParams() {
        return extraFrogParams;
    }

    public String getFrogPageName() {
        return frogPageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSharedId() {
        return sharedId;
    }

    public int getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVedioModule() {
        return vedioModule;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrogPageName(String frogPageName) {
        this.frogPageName = frogPageName;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVedioModule(String vedioModule) {
        this.vedioModule = vedioModule;
    }
}
