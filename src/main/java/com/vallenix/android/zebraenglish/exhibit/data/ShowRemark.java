/*
 * Holds one remark on a show as a mutable bean extending BaseData. Its data covers media links
 * (audio, video, an H5 jump URL), drawing and live remark actions, a sticker, teacher and profile
 * objects, point and star counts, and a read flag. getH5JumpUrlWithSource1 is the one accessor
 * that derives a value; every other getter returns its field as stored. type and subject are
 * final, and many fields have getters but no setters in this class.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebrawriting.data.DrawAction;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

import unnamed.UrlUtil;

public final class ShowRemark extends BaseData {
    private long id;
    @Nullable
    private String audioUrl;
    private long duration;
    private long remarkTime;
    /**
     * Nullable list, so check for null before iterating.
     */
    @Nullable
    private List<DrawAction> drawActionVOs;
    private long showId;
    private int teacherId;
    @Nullable
    private Profile profile;
    @Nullable
    private Teacher teacher;
    /**
     * Changed only through setRead. A new instance reads false.
     */
    private boolean read;
    private int userId;
    /**
     * pointCount and pointReceived are separate fields with getters only here. Neither is derived
     * from the other.
     */
    private int pointCount;
    @Nullable
    private String videoUrl;
    private int videoImageWidth;
    private int videoImageHeight;
    private int starCount;
    @org.jetbrains.annotations.Nullable
    private StickerVO stickerVO;
    @org.jetbrains.annotations.Nullable
    private LiveShowRemark liveShowRemark;
    @org.jetbrains.annotations.Nullable
    private String h5JumpUrl;
    /**
     * Nullable like drawActionVOs; check before iterating.
     */
    @org.jetbrains.annotations.Nullable
    private List<LiveShowRemarkAction> showRemarkActionVOs;
    @org.jetbrains.annotations.Nullable
    private String videoCoverImageUrl;
    @org.jetbrains.annotations.Nullable
    private String missionImageUrl;
    private int pointReceived;
    private int missionId;

    /**
     * Only a getter exists here, so a new instance reads false.
     */
    private boolean inPointGrayScale;

    @org.jetbrains.annotations.Nullable
    private String showConversationId;
    /**
     * Boxed so that an absent tag is null rather than 0. Unboxing it to int without a null check
     * throws NullPointerException.
     */
    @org.jetbrains.annotations.Nullable
    private Integer lessonTag;

    /**
     * The constructor sets it to the code of ShowRemarkType.AUDIO, which is 0. It is final and has
     * no setter in this class.
     */
    private final int type;

    /**
     * The constructor sets it to -1, and it is final with no setter. ShowMeta and ShowSubject
     * start their subject at 1 instead.
     */
    private final int subject;

    public ShowRemark() {
        this.type = ShowRemarkType.AUDIO.getType();
        this.subject = -1;
    }

    @Nullable
    public final String getAudioUrl() {
        return audioUrl;
    }

    @Nullable
    public final List<DrawAction> getDrawActionVOs() {
        return drawActionVOs;
    }

    public final long getDuration() {
        return duration;
    }

    @Nullable
    public final String getH5JumpUrl() {
        return h5JumpUrl;
    }

    /**
     * Reads the field once into a local so the null check and the call see the same value. A null
     * URL yields null; otherwise the URL and the pair ("source", 1) go to UrlUtil.addParams, whose
     * result is returned. The stored h5JumpUrl itself is left unchanged.
     */
    @Nullable
    public final String getH5JumpUrlWithSource1() {
        String h5JumpUrl1 = this.h5JumpUrl;
        return h5JumpUrl1 == null ? null : UrlUtil.addParams(h5JumpUrl1, new Pair<>("source", 1));
    }

    public final long getId() {
        return id;
    }

    public final boolean getInPointGrayScale() {
        return inPointGrayScale;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getLessonTag() {
        return lessonTag;
    }

    @org.jetbrains.annotations.Nullable
    public final LiveShowRemark getLiveShowRemark() {
        return liveShowRemark;
    }

    public final int getMissionId() {
        return missionId;
    }

    @org.jetbrains.annotations.Nullable
    public final String getMissionImageUrl() {
        return missionImageUrl;
    }

    public final int getPointCount() {
        return pointCount;
    }

    public final int getPointReceived() {
        return pointReceived;
    }

    @Nullable
    public final Profile getProfile() {
        return profile;
    }

    public final boolean getRead() {
        return read;
    }

    public final long getRemarkTime() {
        return remarkTime;
    }

    @org.jetbrains.annotations.Nullable
    public final String getShowConversationId() {
        return showConversationId;
    }

    public final long getShowId() {
        return showId;
    }

    @org.jetbrains.annotations.Nullable
    public final List<LiveShowRemarkAction> getShowRemarkActionVOs() {
        return showRemarkActionVOs;
    }

    public final int getStarCount() {
        return starCount;
    }

    @org.jetbrains.annotations.Nullable
    public final StickerVO getStickerVO() {
        return stickerVO;
    }

    public final int getSubject() {
        return subject;
    }

    @Nullable
    public final Teacher getTeacher() {
        return teacher;
    }

    public final int getTeacherId() {
        return teacherId;
    }

    public final int getType() {
        return type;
    }

    public final int getUserId() {
        return userId;
    }

    @org.jetbrains.annotations.Nullable
    public final String getVideoCoverImageUrl() {
        return videoCoverImageUrl;
    }

    public final int getVideoImageHeight() {
        return videoImageHeight;
    }

    public final int getVideoImageWidth() {
        return videoImageWidth;
    }

    @Nullable
    public final String getVideoUrl() {
        return videoUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLessonTag(@org.jetbrains.annotations.Nullable Integer lessonTag) {
        this.lessonTag = lessonTag;
    }

    public final void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public final void setMissionImageUrl(@org.jetbrains.annotations.Nullable String missionImageUrl) {
        this.missionImageUrl = missionImageUrl;
    }

    public final void setProfile(@Nullable Profile profile) {
        this.profile = profile;
    }

    public final void setRead(boolean read) {
        this.read = read;
    }

    public final void setRemarkTime(long remarkTime) {
        this.remarkTime = remarkTime;
    }

    public final void setShowId(long showId) {
        this.showId = showId;
    }

    public final void setTeacher(@Nullable Teacher teacher) {
        this.teacher = teacher;
    }

    public final void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
