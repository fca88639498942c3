/*
 * Models one published video moment for display. It holds owner data, ids linking it to root and
 * parent moments, template, task, theme and source, media details such as URL, size, first frame
 * and duration, counters and like state, status codes and a risk reminder text. Most members are
 * plain getters and setters over mutable fields. getVideoUrl prefers a decrypted encryptedVideoUrl
 * over the plain videoUrl, and getAdapterNullName picks a display name from the profile or builds
 * one from userId. The VIDEO_SOURCE_TYPE_* and VIDEO_STATUS_* constants list codes for the
 * nullable sourceType and status fields, which are not checked against them.
 */
package com.vallenix.android.zebraenglish.moment.data;

import android.text.TextUtils;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DecryptUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Video extends BaseData {
    public static final int VIDEO_SOURCE_TYPE_ACTIVITY = 1;
    public static final int VIDEO_SOURCE_TYPE_AMATEUR = 2;
    public static final int VIDEO_SOURCE_TYPE_OLD = 3;
    public static final int VIDEO_STATUS_REVIEW_APPROVE = 1;
    public static final int VIDEO_STATUS_REVIEW_ING = 0;
    public static final int VIDEO_STATUS_REVIEW_REJECT = 2;

    @NotNull
    public static final VideoCompanion Companion = new VideoCompanion(null);

    private boolean teacher;

    /**
     * getAdapterNullName uses this value to build a fallback name from its last four decimal
     * digits.
     */
    private int userId;

    @Nullable
    private Profile profile;
    private long createdTime;
    private long id;
    private long videoId;

    /**
     * Starts as an empty string but is nullable and may be set to null. getVideoUrl returns it
     * only when encryptedVideoUrl is null or empty.
     */
    @Nullable
    private String videoUrl = "";
    private int playCount;
    private int likeCount;
    private long duration;
    private int videoHeight;
    private int videoWidth;

    @Nullable
    private String playFrameKey;

    @Nullable
    private String firstFrameImgUrl;

    @Nullable
    private String momentActivityName = "";

    @Nullable
    private String momentActivityNativeUrl = "";

    /**
     * When non-empty, it overrides videoUrl in getVideoUrl. getEncryptedVideoUrl returns it
     * undecrypted.
     */
    @Nullable
    private String encryptedVideoUrl;

    /**
     * momentTitle, themeMainTitle and riskRemind start empty and their setters throw on null. The
     * nullable strings around them are mixed: some start as "" and some as null.
     */
    @NotNull
    private String momentTitle = "";

    @NotNull
    private String themeMainTitle = "";

    @Nullable
    private String momentThemeNativeUrl = "";

    /**
     * The wildcard type lets setLikeUsers take a list of any Profile subtype. getLikeUsers hands
     * the same list back under an unchecked cast.
     */
    @Nullable
    private List<? extends Profile> likeUsers;
    private int taskId;

    /**
     * Boxed Long, null when absent, unlike the primitive ids nearby, which default to 0.
     */
    @Nullable
    private Long themeId;
    /**
     * Primitive, so an unset root or parent id reads as 0 rather than null.
     */
    private long rootMomentId;
    private long parentMomentId;
    private int templateId;

    /**
     * The VIDEO_STATUS_* constants give 0, 1 and 2, so null is a separate fourth state, and
     * unboxing it without a check throws.
     */
    @Nullable
    private Integer status;
    /**
     * The first-frame size is stored apart from videoWidth and videoHeight. Both pairs default to
     * 0, so a ratio computed from either pair needs a zero check.
     */
    private int firstFrameWidth;
    private int firstFrameHeight;
    private long sourceId;

    /**
     * Nullable code outside the VIDEO_SOURCE_TYPE_* values 1 to 3 is accepted as is.
     */
    @Nullable
    private Integer sourceType;

    @Nullable
    private String lessonType;
    /**
     * Stored independently of lessonType, and nothing here keeps the two in agreement.
     */
    private int lessonTypeEnum;

    @Nullable
    private Integer themeStatus;

    @Nullable
    private Integer activityShowStatus;

    @Nullable
    private Integer momentVideoType;
    /**
     * liked and likeCount are set separately, and nothing here adjusts likeCount when liked
     * changes.
     */
    private boolean liked;

    @Nullable
    private String progressName;
    private float progressTime;

    @NotNull
    private String riskRemind = "";

    public static final class VideoCompanion {
        public VideoCompanion(DefaultConstructorMarker marker) {
        }
    }

    // Prefers the decrypted URL when an encrypted one is present
    @Nullable
    public final String getVideoUrl() {
        // TextUtils.isEmpty is true for both null and "", so either value falls through to
        // videoUrl. Any other value goes to DecryptUtil.decrypt on every call, and its result is
        // returned as is without consulting videoUrl.
        if (!TextUtils.isEmpty(this.encryptedVideoUrl)) {
            return DecryptUtil.decrypt(this.encryptedVideoUrl);
        }
        return this.videoUrl;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        // This has no effect on getVideoUrl while encryptedVideoUrl is non-empty, because that
        // getter checks the encrypted field first.
        this.videoUrl = videoUrl;
    }

    public final int getPlayCount() {
        return this.playCount;
    }

    public final void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    @Nullable
    public final String getPlayFrameKey() {
        return this.playFrameKey;
    }

    public final void setPlayFrameKey(@Nullable String playFrameKey) {
        this.playFrameKey = playFrameKey;
    }

    @Nullable
    public final String getFirstFrameImgUrl() {
        return this.firstFrameImgUrl;
    }

    public final void setFirstFrameImgUrl(@Nullable String firstFrameImgUrl) {
        this.firstFrameImgUrl = firstFrameImgUrl;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getVideoId() {
        return this.videoId;
    }

    public final void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public final boolean getTeacher() {
        return this.teacher;
    }

    public final void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    @Nullable
    public final Profile getProfile() {
        return this.profile;
    }

    public final void setProfile(@Nullable Profile profile) {
        this.profile = profile;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final int getVideoWidth() {
        return this.videoWidth;
    }

    public final void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public final int getVideoHeight() {
        return this.videoHeight;
    }

    public final void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    @Nullable
    public final String getMomentActivityName() {
        return this.momentActivityName;
    }

    public final void setMomentActivityName(@Nullable String momentActivityName) {
        this.momentActivityName = momentActivityName;
    }

    @Nullable
    public final String getMomentActivityNativeUrl() {
        return this.momentActivityNativeUrl;
    }

    public final void setMomentActivityNativeUrl(@Nullable String momentActivityNativeUrl) {
        this.momentActivityNativeUrl = momentActivityNativeUrl;
    }

    public final int getTaskId() {
        return this.taskId;
    }

    public final void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    @Nullable
    public final Long getThemeId() {
        return this.themeId;
    }

    public final void setThemeId(@Nullable Long themeId) {
        this.themeId = themeId;
    }

    public final long getRootMomentId() {
        return this.rootMomentId;
    }

    public final void setRootMomentId(long rootMomentId) {
        this.rootMomentId = rootMomentId;
    }

    public final long getParentMomentId() {
        return this.parentMomentId;
    }

    public final void setParentMomentId(long parentMomentId) {
        this.parentMomentId = parentMomentId;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

    public final void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    @Nullable
    public final String getEncryptedVideoUrl() {
        return this.encryptedVideoUrl;
    }

    public final void setEncryptedVideoUrl(@Nullable String encryptedVideoUrl) {
        // Setting null or "" makes getVideoUrl fall back to videoUrl again.
        this.encryptedVideoUrl = encryptedVideoUrl;
    }

    @NotNull
    public final String getMomentTitle() {
        return this.momentTitle;
    }

    public final void setMomentTitle(@NotNull String momentTitle) {
        // A null argument throws a NullPointerException and leaves the old title in place.
        // setThemeMainTitle and setRiskRemind behave the same way.
        Intrinsics.checkNotNullParameter(momentTitle, "<set-?>");
        this.momentTitle = momentTitle;
    }

    @Nullable
    public final String getMomentThemeNativeUrl() {
        return this.momentThemeNativeUrl;
    }

    public final void setMomentThemeNativeUrl(@Nullable String momentThemeNativeUrl) {
        this.momentThemeNativeUrl = momentThemeNativeUrl;
    }

    @NotNull
    public final String getThemeMainTitle() {
        return this.themeMainTitle;
    }

    public final void setThemeMainTitle(@NotNull String themeMainTitle) {
        Intrinsics.checkNotNullParameter(themeMainTitle, "<set-?>");
        this.themeMainTitle = themeMainTitle;
    }

    @Nullable
    public final List<Profile> getLikeUsers() {
        // Returns the stored list itself, not a copy, so changes through either reference show in
        // both. Returns null if the list was never set.
        return (List<Profile>) this.likeUsers;
    }

    public final void setLikeUsers(@Nullable List<? extends Profile> likeUsers) {
        this.likeUsers = likeUsers;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }

    public final int getFirstFrameWidth() {
        return this.firstFrameWidth;
    }

    public final void setFirstFrameWidth(int firstFrameWidth) {
        this.firstFrameWidth = firstFrameWidth;
    }

    public final int getFirstFrameHeight() {
        return this.firstFrameHeight;
    }

    public final void setFirstFrameHeight(int firstFrameHeight) {
        this.firstFrameHeight = firstFrameHeight;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    public final void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    @Nullable
    public final Integer getSourceType() {
        return this.sourceType;
    }

    public final void setSourceType(@Nullable Integer sourceType) {
        this.sourceType = sourceType;
    }

    @Nullable
    public final String getLessonType() {
        return this.lessonType;
    }

    public final void setLessonType(@Nullable String lessonType) {
        this.lessonType = lessonType;
    }

    public final int getLessonTypeEnum() {
        return this.lessonTypeEnum;
    }

    public final void setLessonTypeEnum(int lessonTypeEnum) {
        this.lessonTypeEnum = lessonTypeEnum;
    }

    @Nullable
    public final Integer getThemeStatus() {
        return this.themeStatus;
    }

    public final void setThemeStatus(@Nullable Integer themeStatus) {
        this.themeStatus = themeStatus;
    }

    @Nullable
    public final Integer getActivityShowStatus() {
        return this.activityShowStatus;
    }

    public final void setActivityShowStatus(@Nullable Integer activityShowStatus) {
        this.activityShowStatus = activityShowStatus;
    }

    @Nullable
    public final Integer getMomentVideoType() {
        return this.momentVideoType;
    }

    public final void setMomentVideoType(@Nullable Integer momentVideoType) {
        this.momentVideoType = momentVideoType;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    // Falls back to a generic user label built from the user id when the profile has no name
    @Nullable
    public final String getAdapterNullName() {
        if (this.profile != null) {
            Profile profile = this.profile;
            // TextUtils.isEmpty covers both a null and an empty name, so a profile without a
            // usable name takes the same fallback as a missing profile.
            if (!TextUtils.isEmpty(profile != null ? profile.getName() : null)) {
                Profile profile2 = this.profile;
                if (profile2 != null) {
                    // With a named profile, the result is whatever Profile.getAdapterNullName
                    // returns, not necessarily the name itself.
                    return profile2.getAdapterNullName();
                }
                return null;
            }
        }
        // Java's % keeps the sign of userId and keeps only the last four digits. For example,
        // 1234567 gives the prefix plus 4567, 42 gives the prefix plus 42, 10000 gives the prefix
        // plus 0, and -12345 gives the prefix plus -2345.
        return "用户" + (this.userId % 10000);
    }

    @Nullable
    public final String getProgressName() {
        return this.progressName;
    }

    public final void setProgressName(@Nullable String progressName) {
        this.progressName = progressName;
    }

    public final float getProgressTime() {
        return this.progressTime;
    }

    public final void setProgressTime(float progressTime) {
        this.progressTime = progressTime;
    }

    @NotNull
    public final String getRiskRemind() {
        return this.riskRemind;
    }

    public final void setRiskRemind(@NotNull String riskRemind) {
        Intrinsics.checkNotNullParameter(riskRemind, "<set-?>");
        this.riskRemind = riskRemind;
    }
}
