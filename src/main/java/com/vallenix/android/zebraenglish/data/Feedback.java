/*
 * Holds one feedback entry. Here deviceInfo and userId have setters but no getters, while
 * createdTime has a getter and no setter.
 */
package com.vallenix.android.zebraenglish.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class Feedback extends BaseData {
    private String content;
    private long createdTime;
    private String deviceInfo;
    private long id;
    private List<String> imageUrls;
    private int productId;
    private int userId;

    public String getContent() {
        return this.content;
    }

    /**
     * Nothing in this class assigns createdTime, so it reads 0 unless the object is filled some
     * other way.
     */
    public long getCreatedTime() {
        return this.createdTime;
    }

    public long getId() {
        return this.id;
    }

    public List<String> getImageUrls() {
        return this.imageUrls;
    }

    public int getProductId() {
        return this.productId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The list reference itself is stored, so later changes to the caller's list show through
     * getImageUrls.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
