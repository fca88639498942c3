/*
 * Full show record returned by ShowApi.getShow. It adds like image URLs, an int mission date and
 * the show's remarks to everything inherited from ShowMeta. The setters store the given lists as
 * they are, so the caller and this object share the same list objects.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import java.util.List;

public final class Show extends ShowMeta {

    @org.jetbrains.annotations.Nullable
    private List<String> likeImageUrls;
    /**
     * Defaults to 0 until set.
     */
    private int missionDate;

    @org.jetbrains.annotations.Nullable
    private List<ShowRemark> remarks;

    @org.jetbrains.annotations.Nullable
    public final List<String> getLikeImageUrls() {
        return this.likeImageUrls;
    }

    public final int getMissionDate() {
        return this.missionDate;
    }

    @org.jetbrains.annotations.Nullable
    public final List<ShowRemark> getRemarks() {
        return this.remarks;
    }

    public final void setLikeImageUrls(@org.jetbrains.annotations.Nullable List<String> likeImageUrls) {
        this.likeImageUrls = likeImageUrls;
    }

    public final void setMissionDate(int missionDate) {
        this.missionDate = missionDate;
    }

    public final void setRemarks(@org.jetbrains.annotations.Nullable List<ShowRemark> remarks) {
        this.remarks = remarks;
    }
}
