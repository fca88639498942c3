/*
 * Holds the metadata of one show as a mutable bean extending BaseData. It carries identifiers,
 * display texts and image URLs, the author's Profile, like and star counts, report links, and an
 * optional teacher remark as a ShowRemark. Each field has a getter, and every field except
 * teacherRemarkCount also has a setter. No accessor checks or transforms its value. The
 * constructor sets the only initial values that differ from Java defaults.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShowMeta extends BaseData {
    private long id;
    @NotNull
    private String idSign;
    @Nullable
    private String imageUrl;
    @Nullable
    private String title;
    @Nullable
    private String lessonInfo;
    @Nullable
    private String showCoverTitle;
    @Nullable
    private String showDesc;
    @Nullable
    private String avatarWidgetUrl;
    @Nullable
    private String remarkDesc;
    @Nullable
    private Profile profile;
    private int userId;
    private int starCount;
    /**
     * Kept apart from likeCount: no setter updates one when the other changes, so callers that
     * toggle a like must adjust both.
     */
    private boolean like;
    private int likeCount;
    private int missionId;
    private long publishTime;
    private long reportId;
    @Nullable
    private String reportImageUrl;
    private int reportType;
    private int subject;
    @Nullable
    private String reportH5Url;
    @Nullable
    private String userAudioReportUrl;
    /**
     * Holds at most one remark as a full ShowRemark object. teacherRemarkCount is a separate
     * number and is not computed from this field.
     */
    @Nullable
    private ShowRemark teacherShowRemark;

    /**
     * This class has a getter but no setter for it, so a new instance reports 0.
     */
    private int teacherRemarkCount;

    /**
     * Runs before any setter, so a fresh instance already returns a non-null idSign and subject 1.
     * The rest stay 0, false or null.
     */
    public ShowMeta() {
        subject = 1;
        idSign = "";
    }

    @Nullable
    public final String getAvatarWidgetUrl() {
        return avatarWidgetUrl;
    }

    public final long getId() {
        return id;
    }

    @NotNull
    public final String getIdSign() {
        return idSign;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final String getLessonInfo() {
        return lessonInfo;
    }

    public final boolean getLike() {
        return like;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    @Nullable
    public final Profile getProfile() {
        return profile;
    }

    public final long getPublishTime() {
        return publishTime;
    }

    @Nullable
    public final String getRemarkDesc() {
        return remarkDesc;
    }

    @Nullable
    public final String getReportH5Url() {
        return reportH5Url;
    }

    public final long getReportId() {
        return reportId;
    }

    @Nullable
    public final String getReportImageUrl() {
        return reportImageUrl;
    }

    public final int getReportType() {
        return reportType;
    }

    @Nullable
    public final String getShowCoverTitle() {
        return showCoverTitle;
    }

    @Nullable
    public final String getShowDesc() {
        return showDesc;
    }

    public final int getStarCount() {
        return starCount;
    }

    /**
     * Returns 1 on a fresh instance because of the constructor. ShowRemark instead fixes its own
     * subject at -1.
     */
    public final int getSubject() {
        return subject;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    /**
     * May be null. Callers must check it before reading any remark fields through it.
     */
    @Nullable
    public final ShowRemark getTeacherShowRemark() {
        return teacherShowRemark;
    }

    public final int getMissionId() {
        return missionId;
    }

    public final int getUserId() {
        return userId;
    }

    @Nullable
    public final String getUserAudioReportUrl() {
        return userAudioReportUrl;
    }

    public final int getTeacherRemarkCount() {
        return teacherRemarkCount;
    }

    public final void setAvatarWidgetUrl(@Nullable String avatarWidgetUrl) {
        this.avatarWidgetUrl = avatarWidgetUrl;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIdSign(@NotNull String idSign) {
        this.idSign = idSign;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLessonInfo(@Nullable String lessonInfo) {
        this.lessonInfo = lessonInfo;
    }

    public final void setLike(boolean like) {
        this.like = like;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public final void setProfile(@Nullable Profile profile) {
        this.profile = profile;
    }

    public final void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public final void setRemarkDesc(@Nullable String remarkDesc) {
        this.remarkDesc = remarkDesc;
    }

    public final void setReportH5Url(@Nullable String reportH5Url) {
        this.reportH5Url = reportH5Url;
    }

    public final void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public final void setReportImageUrl(@Nullable String reportImageUrl) {
        this.reportImageUrl = reportImageUrl;
    }

    public final void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public final void setShowCoverTitle(@Nullable String showCoverTitle) {
        this.showCoverTitle = showCoverTitle;
    }

    public final void setShowDesc(@Nullable String showDesc) {
        this.showDesc = showDesc;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setSubject(int subject) {
        this.subject = subject;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setTeacherShowRemark(@Nullable ShowRemark teacherShowRemark) {
        this.teacherShowRemark = teacherShowRemark;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setUserAudioReportUrl(@Nullable String userAudioReportUrl) {
        this.userAudioReportUrl = userAudioReportUrl;
    }
}
