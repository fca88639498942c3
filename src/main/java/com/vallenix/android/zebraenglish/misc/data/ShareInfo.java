/*
 * Mutable BaseData bean that carries the two URLs used for sharing, read and written through plain
 * accessors.
 */
package com.vallenix.android.zebraenglish.misc.data;

import androidx.annotation.NonNull;

import com.zensazo.android.common.data.BaseData;

public class ShareInfo extends BaseData {

    /* 分享二维码url */
    private String codeUrl;

    /* 分享图片url */
    private String imageUrl;

    public ShareInfo() {
        super();
    }

    @NonNull
    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
