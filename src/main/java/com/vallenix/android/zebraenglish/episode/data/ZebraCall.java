/*
 * Holds a call's id, nickname, image, resource and video URLs and a version number, all read-only
 * through getters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import androidx.annotation.Nullable;

import com.zensazo.android.common.data.BaseData;

public class ZebraCall extends BaseData {
    /**
     * Nothing in this class assigns these fields, so a plain new instance returns 0 for the
     * numbers and null for the strings.
     */
    private int id;
    private String imageUrl;
    private String nickname;
    private String resourceUrl;
    private int version;
    private String videoUrl;

    public int getId() {
        return this.id;
    }

    @Nullable
    public String getVideoUrl() {
        return this.videoUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getResourceUrl() {
        return this.resourceUrl;
    }

    public int getVersion() {
        return this.version;
    }
}
