/*
 * Holds a record of ids, timestamps, flags, an author Profile, media references and display
 * strings as plain mutable state. Nested types MomentStat, MomentVideo and MomentAdvertisement,
 * with AdvertisementCardInfo and AdvertisementLink beneath it, are referenced from its fields.
 * Every accessor reads or writes a single field with no cross-field logic, except
 * MomentVideo.getVideoUrl, which prefers a decrypted form of the encrypted URL. The @NotNull
 * strings start empty and their setters reject null, while the nullable fields can hold null at
 * any time. The public int constants declare numeric codes, and several values repeat across
 * groups.
 */
package com.vallenix.zebraenglish.moment.common.data;

import android.text.TextUtils;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DecryptUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZebraMoment extends BaseData {

    public static final int COMMON_USER = 1;
    public static final int OFFICIAL_ACCOUNT = 2;
    /**
     * Ids here are primitive longs, so an unset id reads as 0 rather than null;
     * MomentAdvertisement instead starts its id at -1.
     */
    private long id;
    private long parentMomentId;
    private long rootMomentId;
    /**
     * Null until set; the getter returns the stored reference itself, so later changes made to
     * that Profile object are seen through this moment.
     */
    @Nullable
    private Profile profileVO;
    @Nullable
    private MomentStat momentStatVO;
    @Nullable
    private MomentVideo momentVideoVO;
    /**
     * liked, deleted and isDelete are primitive booleans defaulting to false; deleted and isDelete
     * are separate fields with separate accessors, so setting one leaves the other unchanged.
     */
    private boolean liked;
    private long createdTime;
    private long updatedTime;
    private boolean deleted;
    @Nullable
    private MomentAdvertisement advertisementVO;
    /**
     * Boxed, so it can be null, which equals none of the int constants; unboxing it without a null
     * check throws NullPointerException.
     */
    @Nullable
    private Integer status;
    private boolean isDelete;
    /**
     * Like status this can be null; the SOURCE_TYPE constants below run from 1 to 4, and null
     * matches none of them, so it is a state of its own to handle.
     */
    @Nullable
    private Integer sourceType;
    private long sourceId;
    private long musicId;
    @Nullable
    private MapleData coverImageMapleData;
    @Nullable
    private MapleData videoMapleData;
    /**
     * Null and an empty list are different states here; a caller that tests only for emptiness
     * must null-check first.
     */
    @Nullable
    private List<MapleData> imageMapleData;
    @Nullable
    private Integer cameraIconType;
    /**
     * Primitive int, so it reads 0 until set, whereas cameraIconType and activityShowStatus above
     * and below it are boxed and start null.
     */
    private int templateId;
    @Nullable
    private Integer activityShowStatus;
    /**
     * Starts as an empty string but the setter accepts null, so the getter can return either; code
     * testing for absence must check both. The same holds for momentActivityNativeUrl,
     * momentThemeNativeUrl and homepage.
     */
    @Nullable
    private String momentActivityName = "";
    @Nullable
    private String momentActivityNativeUrl = "";
    public static final int SOURCE_TYPE_ACTIVITY = 1;
    public static final int SOURCE_TYPE_AMETEUR = 2;
    public static final int SOURCE_TYPE_OLDDATA = 3;
    public static final int SOURCE_TYPE_EYE_PROTECT = 4;
    @NotNull
    private String momentTitle = "";
    @NotNull
    private String themeMainTitle = "";
    @Nullable
    private String momentThemeNativeUrl = "";
    @NotNull
    private String riskRemind = "";
    @Nullable
    private Integer themeStatus;
    /**
     * themeId is a nullable Long while musicId and sourceId are primitive longs, so only themeId
     * can be absent; the others read 0 when unset.
     */
    @Nullable
    private Long themeId;
    @Nullable
    private String homepage = "";
    @NotNull
    private String saleUrl = "";
    @NotNull
    private String saleText = "";
    /**
     * Starts at 0, the value of CREATE_SCENE_TYPE_MOMENT, but the setter allows null, so
     * getCreateSceneType can return null after setCreateSceneType(null).
     */
    @Nullable
    private Integer createSceneType = 0;
    /**
     * Values repeat across groups: 1 is used by six constants (COMMON_USER, SOURCE_TYPE_ACTIVITY,
     * VIDEO_VERIFIED, CREATE_SCENE_TYPE_ZEBRA_SHOW, VIDEO_TYPE_SINGLE, CHORUS_TYPE_VERTICAL) and 0
     * by three, so a bare int does not say which group it belongs to; compare against the constant
     * from the matching group.
     */
    public static final int VIDEO_NO_VERIFIED = 0;
    public static final int VIDEO_VERIFIED = 1;
    public static final int VIDEO_VERIFY_FAIL = 2;
    public static final int CREATE_SCENE_TYPE_MOMENT = 0;
    public static final int CREATE_SCENE_TYPE_ZEBRA_SHOW = 1;
    public static final int CREATE_SCENE_TYPE_EXHIBIT_SHOW = 2;
    public static final int FROM_EXHIBIT_H5_LIST_SCENE = 41;
    public static final int VIDEO_TYPE_SINGLE = 1;
    public static final int CHORUS_TYPE_HORIZONTAL = 0;
    public static final int CHORUS_TYPE_VERTICAL = 1;
    /**
     * userId is an int while the moment's own ids are longs; it defaults to 0 like userLevel and
     * shareImageAuditResult.
     */
    private int userId;
    private int userLevel;
    private int shareImageAuditResult;
    @Nullable
    private MapleData auditImageMapleData;
    @Nullable
    private DiversionResource diversionResource;
    /**
     * The single shared instance of the member-less Companion class below, created once when
     * ZebraMoment is initialized.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public final long getId() {
        return this.id;
    }

    public final void setId(long value) {
        this.id = value;
    }

    public final long getParentMomentId() {
        return this.parentMomentId;
    }

    public final void setParentMomentId(long value) {
        this.parentMomentId = value;
    }

    public final long getRootMomentId() {
        return this.rootMomentId;
    }

    public final void setRootMomentId(long value) {
        this.rootMomentId = value;
    }

    @Nullable
    public final Profile getProfileVO() {
        return this.profileVO;
    }

    public final void setProfileVO(@Nullable Profile value) {
        this.profileVO = value;
    }

    @Nullable
    public final MomentStat getMomentStatVO() {
        return this.momentStatVO;
    }

    public final void setMomentStatVO(@Nullable MomentStat value) {
        this.momentStatVO = value;
    }

    @Nullable
    public final MomentVideo getMomentVideoVO() {
        return this.momentVideoVO;
    }

    public final void setMomentVideoVO(@Nullable MomentVideo value) {
        this.momentVideoVO = value;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final void setLiked(boolean value) {
        this.liked = value;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final void setCreatedTime(long value) {
        this.createdTime = value;
    }

    public final long getUpdatedTime() {
        return this.updatedTime;
    }

    public final void setUpdatedTime(long value) {
        this.updatedTime = value;
    }

    public final boolean getDeleted() {
        return this.deleted;
    }

    public final void setDeleted(boolean value) {
        this.deleted = value;
    }

    @Nullable
    public final MomentAdvertisement getAdvertisementVO() {
        return this.advertisementVO;
    }

    public final void setAdvertisementVO(@Nullable MomentAdvertisement value) {
        this.advertisementVO = value;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(@Nullable Integer value) {
        this.status = value;
    }

    /**
     * Reads isDelete, not deleted; the two flags can disagree, for example after setDeleted(true)
     * this still returns false until setDelete(true) is called.
     */
    public final boolean isDelete() {
        return this.isDelete;
    }

    public final void setDelete(boolean value) {
        this.isDelete = value;
    }

    @Nullable
    public final Integer getSourceType() {
        return this.sourceType;
    }

    public final void setSourceType(@Nullable Integer value) {
        this.sourceType = value;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    public final void setSourceId(long value) {
        this.sourceId = value;
    }

    @NotNull
    public final String getMomentTitle() {
        return this.momentTitle;
    }

    public final void setMomentTitle(@NotNull String value) {
        // Intrinsics.checkNotNullParameter checks that the argument is non-null before the assignment, keeping momentTitle
        // non-null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.momentTitle = value;
    }

    @NotNull
    public final String getThemeMainTitle() {
        return this.themeMainTitle;
    }

    public final void setThemeMainTitle(@NotNull String value) {
        // Same guard as in setMomentTitle: a null argument throws before the assignment, so
        // themeMainTitle keeps its previous value.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.themeMainTitle = value;
    }

    @Nullable
    public final String getMomentThemeNativeUrl() {
        return this.momentThemeNativeUrl;
    }

    public final void setMomentThemeNativeUrl(@Nullable String value) {
        this.momentThemeNativeUrl = value;
    }

    @NotNull
    public final String getRiskRemind() {
        return this.riskRemind;
    }

    public final void setRiskRemind(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.riskRemind = value;
    }

    @Nullable
    public final Integer getThemeStatus() {
        return this.themeStatus;
    }

    public final void setThemeStatus(@Nullable Integer value) {
        this.themeStatus = value;
    }

    public final long getMusicId() {
        return this.musicId;
    }

    public final void setMusicId(long value) {
        this.musicId = value;
    }

    @Nullable
    public final Long getThemeId() {
        return this.themeId;
    }

    public final void setThemeId(@Nullable Long value) {
        this.themeId = value;
    }

    @Nullable
    public final String getHomepage() {
        return this.homepage;
    }

    public final void setHomepage(@Nullable String value) {
        this.homepage = value;
    }

    @NotNull
    public final String getSaleUrl() {
        return this.saleUrl;
    }

    /**
     * saleUrl and saleText are set independently and neither setter checks the other, so one can
     * be empty while the other is not.
     */
    public final void setSaleUrl(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.saleUrl = value;
    }

    @NotNull
    public final String getSaleText() {
        return this.saleText;
    }

    public final void setSaleText(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.saleText = value;
    }

    @Nullable
    public final Integer getCreateSceneType() {
        return this.createSceneType;
    }

    public final void setCreateSceneType(@Nullable Integer value) {
        this.createSceneType = value;
    }

    @Nullable
    public final Integer getCameraIconType() {
        return this.cameraIconType;
    }

    public final void setCameraIconType(@Nullable Integer value) {
        this.cameraIconType = value;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

    public final void setTemplateId(int value) {
        this.templateId = value;
    }

    @Nullable
    public final Integer getActivityShowStatus() {
        return this.activityShowStatus;
    }

    public final void setActivityShowStatus(@Nullable Integer value) {
        this.activityShowStatus = value;
    }

    @Nullable
    public final String getMomentActivityName() {
        return this.momentActivityName;
    }

    public final void setMomentActivityName(@Nullable String value) {
        this.momentActivityName = value;
    }

    @Nullable
    public final String getMomentActivityNativeUrl() {
        return this.momentActivityNativeUrl;
    }

    public final void setMomentActivityNativeUrl(@Nullable String value) {
        this.momentActivityNativeUrl = value;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int value) {
        this.userId = value;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    public final void setUserLevel(int value) {
        this.userLevel = value;
    }

    @Nullable
    public final MapleData getCoverImageMapleData() {
        return this.coverImageMapleData;
    }

    public final void setCoverImageMapleData(@Nullable MapleData value) {
        this.coverImageMapleData = value;
    }

    /**
     * videoMapleData is independent of momentVideoVO; setting one changes neither the other nor
     * what MomentVideo.getVideoUrl returns.
     */
    @Nullable
    public final MapleData getVideoMapleData() {
        return this.videoMapleData;
    }

    public final void setVideoMapleData(@Nullable MapleData value) {
        this.videoMapleData = value;
    }

    @Nullable
    public final List<MapleData> getImageMapleData() {
        return this.imageMapleData;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * up through getImageMapleData.
     */
    public final void setImageMapleData(@Nullable List<MapleData> value) {
        this.imageMapleData = value;
    }

    public final int getShareImageAuditResult() {
        return this.shareImageAuditResult;
    }

    public final void setShareImageAuditResult(int value) {
        this.shareImageAuditResult = value;
    }

    @Nullable
    public final MapleData getAuditImageMapleData() {
        return this.auditImageMapleData;
    }

    public final void setAuditImageMapleData(@Nullable MapleData value) {
        this.auditImageMapleData = value;
    }

    @Nullable
    public final DiversionResource getDiversionResource() {
        return this.diversionResource;
    }

    public final void setDiversionResource(@Nullable DiversionResource value) {
        this.diversionResource = value;
    }

    /**
     * Leaves every field at its initializer or Java default: strings that have an initializer
     * start empty, createSceneType at 0, other references null, and primitives at 0 or false.
     */
    public ZebraMoment() {
    }

    /**
     * Declares no members; its public constructor ignores its marker argument and delegates to the
     * private one, which is how the static Companion field gets its instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * likeCount and momentId are primitive ints defaulting to 0; momentId holds values only up to
     * Integer.MAX_VALUE (2147483647), unlike ZebraMoment's long id.
     */
    public static final class MomentStat extends BaseData {
         private int likeCount;
         private int momentId;
         public final int getLikeCount() {
             return this.likeCount;
         }

         /**
          * Plain assignment with no bounds check, so negative counts are kept as given.
          */
         public final void setLikeCount(int value) {
            this.likeCount = value;
         }

         public final int getMomentId() {
            return this.momentId;
         }

         public final void setMomentId(int value) {
            this.momentId = value;
         }

    }

    /**
     * Dimensions, durations and URLs are independent fields; nothing here keeps the video size,
     * the cover size or the two durations consistent with each other.
     */
    public static final class MomentVideo extends BaseData {
        /**
         * id is a long while companyVideoId is an int; both read 0 until set.
         */
        private long id;
        private int companyVideoId;
        @Nullable
        private String videoUrl = "";
        @Nullable
        private String encryptedVideoUrl;
        @Nullable
        private String coverImageUrl;
        /**
         * Nullable list returned by reference from its getter; null and an empty list are
         * different states.
         */
        @Nullable
        private List<String> userCoverFrameUrlList;
        @Nullable
        private String userCoverImageUrl;
        /**
         * userCoverText and userFirstCoverImageUrl start as empty strings, while coverImageUrl and
         * userCoverImageUrl start null; all four setters accept null.
         */
        @Nullable
        private String userCoverText = "";
        @Nullable
        private String userFirstCoverImageUrl = "";
        /**
         * durationInMillis (long) and duration (int) are stored separately; setting one does not
         * update the other, so they agree only if the caller sets both.
         */
        private long durationInMillis;
        private int duration;
        /**
         * Width and height default to 0 until set, so a ratio computed from them must handle a
         * zero denominator.
         */
        private int videoWidth;
        private int videoHeight;
        private int coverImageWidth;
        private int coverImageHeight;
        /**
         * Boxed, so it can be null; unboxing an unset value throws NullPointerException.
         */
        @Nullable
        private Integer momentVideoType;

        public final long getId() {
            return this.id;
        }

        public final void setId(long value) {
            this.id = value;
        }

        public final int getCompanyVideoId() {
            return this.companyVideoId;
        }

        public final void setCompanyVideoId(int value) {
            this.companyVideoId = value;
        }

        // An encrypted URL, when present, takes precedence over the plain one.
        @Nullable
        public final String getVideoUrl() {
            // TextUtils.isEmpty treats both null and "" as empty, so either sends the call to the
            // plain field; decryption runs again on each call and its result is not stored.
            // Example: with encryptedVideoUrl null and videoUrl set through setVideoUrl, that set
            // value comes back unchanged.
            return !TextUtils.isEmpty(this.encryptedVideoUrl) ? DecryptUtil.decrypt(this.encryptedVideoUrl) : this.videoUrl;
        }

        /**
         * Writes only the plain field; while encryptedVideoUrl is non-empty, getVideoUrl keeps
         * returning the decrypted value and ignores what is set here.
         */
        public final void setVideoUrl(@Nullable String value) {
            this.videoUrl = value;
        }

        @Nullable
        public final String getEncryptedVideoUrl() {
            return this.encryptedVideoUrl;
        }

        public final void setEncryptedVideoUrl(@Nullable String value) {
            this.encryptedVideoUrl = value;
        }

        @Nullable
        public final String getCoverImageUrl() {
            return this.coverImageUrl;
        }

        public final void setCoverImageUrl(@Nullable String value) {
            this.coverImageUrl = value;
        }

        @Nullable
        public final List<String> getUserCoverFrameUrlList() {
            return this.userCoverFrameUrlList;
        }

        public final void setUserCoverFrameUrlList(@Nullable List<String> value) {
            this.userCoverFrameUrlList = value;
        }

        @Nullable
        public final String getUserCoverImageUrl() {
            return this.userCoverImageUrl;
        }

        public final void setUserCoverImageUrl(@Nullable String value) {
            this.userCoverImageUrl = value;
        }

        @Nullable
        public final String getUserCoverText() {
            return this.userCoverText;
        }

        public final void setUserCoverText(@Nullable String value) {
            this.userCoverText = value;
        }

        @Nullable
        public final String getUserFirstCoverImageUrl() {
            return this.userFirstCoverImageUrl;
        }

        public final void setUserFirstCoverImageUrl(@Nullable String value) {
            this.userFirstCoverImageUrl = value;
        }

        public final long getDurationInMillis() {
            return this.durationInMillis;
        }

        public final void setDurationInMillis(long value) {
            this.durationInMillis = value;
        }

        public final int getDuration() {
            return this.duration;
        }

        public final void setDuration(int value) {
            this.duration = value;
        }

        public final int getVideoWidth() {
            return this.videoWidth;
        }

        public final void setVideoWidth(int value) {
            this.videoWidth = value;
        }

        public final int getVideoHeight() {
            return this.videoHeight;
        }

        public final void setVideoHeight(int value) {
            this.videoHeight = value;
        }

        public final int getCoverImageWidth() {
            return this.coverImageWidth;
        }

        public final void setCoverImageWidth(int value) {
            this.coverImageWidth = value;
        }

        public final int getCoverImageHeight() {
            return this.coverImageHeight;
        }

        public final void setCoverImageHeight(int value) {
            this.coverImageHeight = value;
        }

        @Nullable
        public final Integer getMomentVideoType() {
            return this.momentVideoType;
        }

        public final void setMomentVideoType(@Nullable Integer value) {
            this.momentVideoType = value;
        }

    }


    /**
     * cardInfo and link have getters but no setters in this class, so on a newly constructed
     * instance both return null.
     */
    public static final class MomentAdvertisement extends BaseData {
         private long id;
         @Nullable
         private AdvertisementCardInfo cardInfo;
         @Nullable
         private AdvertisementLink link;

         public MomentAdvertisement() {
            // Sets -1 instead of leaving the default 0, so a fresh instance's id can be told apart
            // from an id explicitly set to 0.
            this.id = -1L;
         }

         public final long getId() {
            return this.id;
         }

         public final void setId(long value) {
            this.id = value;
         }

         @Nullable
         public final ZebraMoment.AdvertisementCardInfo getCardInfo() {
            return this.cardInfo;
         }

         @Nullable
         public final ZebraMoment.AdvertisementLink getLink() {
            return this.link;
         }

    }


    public static final class AdvertisementCardInfo extends BaseData {
         @NotNull
         private String icon;
         @NotNull
         private String title;
         @NotNull
         private String content;

         public AdvertisementCardInfo() {
            this.icon = "";
            this.title = "";
            this.content = "";
         }

         @NotNull
         public final String getIcon() {
            return this.icon;
         }

         public final void setIcon(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.icon = value;
         }

         @NotNull
         public final String getTitle() {
            return this.title;
         }

         public final void setTitle(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.title = value;
         }

         @NotNull
         public final String getContent() {
            return this.content;
         }

         public final void setContent(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.content = value;
         }

    }

    /**
     * Holds a single non-null appLink string, empty until set; setAppLink throws on null and keeps
     * the previous value.
     */
    public static final class AdvertisementLink extends BaseData {
         @NotNull
         private String appLink;

         public AdvertisementLink() {
            this.appLink = "";
         }

         @NotNull
         public final String getAppLink() {
            return this.appLink;
         }

         public final void setAppLink(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.appLink = value;
         }
    }
}
