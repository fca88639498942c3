/*
 * Mutable data model for a set of checkpoints: a banner (CheckPointBannerVO), a list of
 * CheckPointInfoVO entries, a separate free CheckPointInfoVO and an unLock flag, all read and
 * replaced through direct getters and setters. The nested CheckPointInfoVO carries per-checkpoint
 * values such as group, stage id, ordering and star counts, and the GROUP_ and STAGE_ constants
 * give fixed integers those int fields can be compared against. No method validates or links the
 * fields; for example, freeCheckPoint need not appear in the checkPoints list, and starCount is
 * not checked against the star thresholds.
 */
package com.vallenix.android.zebraenglish.calculation.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckPoints extends BaseData {

    /**
     * Group numbers run 1 to 6 consecutively; nothing in this class references them, and
     * CheckPointInfoVO.group is a plain int that accepts any value.
     */
    public static final int GROUP_1 = 1;
    public static final int GROUP_2 = 2;
    public static final int GROUP_3 = 3;
    public static final int GROUP_4 = 4;
    public static final int GROUP_5 = 5;
    public static final int GROUP_6 = 6;

    /**
     * Stage values are 201 to 204, a range apart from the group numbers so the two sets never
     * overlap; CheckPointInfoVO.stageId is likewise unrestricted.
     */
    public static final int STAGE_1 = 201;
    public static final int STAGE_2 = 202;
    public static final int STAGE_3 = 203;
    public static final int STAGE_4 = 204;

    /**
     * Single shared instance built with a null marker argument, which the Companion constructor
     * ignores; Companion has no members, so the constants live on CheckPoints itself.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private CheckPointBannerVO bannerVO;
    @Nullable
    private List<CheckPointInfoVO> checkPoints;
    @Nullable
    private CheckPointInfoVO freeCheckPoint;
    /**
     * Primitive flag, false until setUnLock(true) is called.
     */
    private boolean unLock;

    @Nullable
    public final CheckPointBannerVO getBannerVO() {
        return bannerVO;
    }

    @Nullable
    public final List<CheckPointInfoVO> getCheckPoints() {
        return checkPoints;
    }

    @Nullable
    public final CheckPointInfoVO getFreeCheckPoint() {
        return freeCheckPoint;
    }

    public final boolean getUnLock() {
        return unLock;
    }

    public final void setBannerVO(@Nullable CheckPointBannerVO checkPointBannerVO) {
        bannerVO = checkPointBannerVO;
    }

    public final void setCheckPoints(@Nullable List<CheckPointInfoVO> value) {
        checkPoints = value;
    }

    public final void setFreeCheckPoint(@Nullable CheckPointInfoVO checkPointInfoVO) {
        freeCheckPoint = checkPointInfoVO;
    }

    public final void setUnLock(boolean value) {
        unLock = value;
    }

    /**
     * Banner image URL and description text, both null until set.
     */
    public static final class CheckPointBannerVO extends BaseData {
        @Nullable
        private String bannerUrl;
        @Nullable
        private String desc;

        @Nullable
        public final String getBannerUrl() {
            return bannerUrl;
        }

        @Nullable
        public final String getDesc() {
            return desc;
        }

        public final void setBannerUrl(@Nullable String value) {
            bannerUrl = value;
        }

        public final void setDesc(@Nullable String value) {
            desc = value;
        }
    }

    /**
     * Per-checkpoint values; ints default to 0 and booleans to false, so an unset entry reads as
     * id 0, group 0 and stage 0, none of which match the constants above.
     */
    public static final class CheckPointInfoVO extends BaseData {

        @Nullable
        private String desc;
        private int group;
        @Nullable
        private String iconImageUrl;
        /**
         * An int here, unlike the long id of BridgeBook.
         */
        private int id;
        private int maxNumber;
        @Nullable
        private String name;
        private boolean newStatus;
        /**
         * The three star thresholds and starCount are independent ints; nothing here orders the
         * thresholds or relates starCount to them.
         */
        private int oneStarNum;
        private int ordinal;
        private boolean show;
        private int stageId;
        private int starCount;
        private int threeStarNum;
        private int twoStarNum;
        private int type;

        @Nullable
        public final String getDesc() {
            return desc;
        }

        public final int getGroup() {
            return group;
        }

        @Nullable
        public final String getIconImageUrl() {
            return iconImageUrl;
        }

        public final int getId() {
            return id;
        }

        public final int getMaxNumber() {
            return maxNumber;
        }

        @Nullable
        public final String getName() {
            return name;
        }

        public final boolean getNewStatus() {
            return newStatus;
        }

        public final int getOneStarNum() {
            return oneStarNum;
        }

        public final int getOrdinal() {
            return ordinal;
        }

        public final boolean getShow() {
            return show;
        }

        public final int getStageId() {
            return stageId;
        }

        public final int getStarCount() {
            return starCount;
        }

        public final int getThreeStarNum() {
            return threeStarNum;
        }

        public final int getTwoStarNum() {
            return twoStarNum;
        }

        public final int getType() {
            return type;
        }

        public final void setDesc(@Nullable String value) {
            desc = value;
        }

        public final void setGroup(int value) {
            group = value;
        }

        public final void setIconImageUrl(@Nullable String value) {
            iconImageUrl = value;
        }

        public final void setId(int value) {
            id = value;
        }

        public final void setMaxNumber(int value) {
            maxNumber = value;
        }

        public final void setName(@Nullable String value) {
            name = value;
        }

        public final void setNewStatus(boolean value) {
            newStatus = value;
        }

        public final void setOneStarNum(int value) {
            oneStarNum = value;
        }

        public final void setOrdinal(int value) {
            ordinal = value;
        }

        public final void setShow(boolean value) {
            show = value;
        }

        public final void setStageId(int value) {
            stageId = value;
        }

        public final void setStarCount(int value) {
            starCount = value;
        }

        public final void setThreeStarNum(int value) {
            threeStarNum = value;
        }

        public final void setTwoStarNum(int value) {
            twoStarNum = value;
        }

        public final void setType(int value) {
            type = value;
        }
    }

    /**
     * The constructor discards its marker argument and sets nothing.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
