/*
 * Carries the parameters nested inside ClipBoardData: three nullable Integer ids or sources, three
 * long ids, a non-null theme string, a theme status, a nullable frogSource and an int video type.
 * The constructor takes all ten values in declaration order and the setters replace them one at a
 * time. Only theme is null-checked, in both the constructor and its setter. The primitive fields
 * can never be null.
 */
package com.vallenix.android.zebraenglish.moment.data.clipBoard;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClipBoardParams extends BaseData {
    /**
     * These duplicate ClipBoardData's router constants with the same values 1 and 2; the two
     * declarations are independent, so they must be kept equal by hand.
     */
    public static final int ROUTER_TYPE_ZEBRA_MOMENT = 1;
    public static final int ROUTER_TYPE_ZEBRA_TEMPLATE = 2;
    @NotNull
    public static final ClipBoardParamsCompanion Companion = new ClipBoardParamsCompanion(null);
    @Nullable
    private Integer activityId;
    @Nullable
    private Integer templateId;
    @Nullable
    private Integer sourceType;
    /**
     * parentMomentId, rootMomentId and themeId are primitive longs, so unlike activityId they have
     * no null state. A caller without one of these ids must still supply a number, and this class
     * does not define which number means "none".
     */
    private long parentMomentId;
    private long rootMomentId;
    private long themeId;
    @NotNull
    private String theme;
    /**
     * themeStatus and tempVideoType are plain ints, so their getters always return a number even
     * when the caller had no value to give.
     */
    private int themeStatus;
    @Nullable
    private Integer frogSource;
    private int tempVideoType;

    public static final class ClipBoardParamsCompanion {
        public ClipBoardParamsCompanion(DefaultConstructorMarker marker) {
        }
    }

    public ClipBoardParams(@Nullable Integer activityId, @Nullable Integer templateId, @Nullable Integer sourceType, long parentMomentId, long rootMomentId, long themeId, @NotNull String theme, int themeStatus, @Nullable Integer frogSource, int tempVideoType) {
        // theme is checked before any field is written, so a null theme throws and no instance is
        // built.
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.activityId = activityId;
        this.templateId = templateId;
        this.sourceType = sourceType;
        this.parentMomentId = parentMomentId;
        this.rootMomentId = rootMomentId;
        this.themeId = themeId;
        this.theme = theme;
        this.themeStatus = themeStatus;
        this.frogSource = frogSource;
        this.tempVideoType = tempVideoType;
    }

    @Nullable
    public final Integer getActivityId() {
        return this.activityId;
    }

    public final void setActivityId(@Nullable Integer activityId) {
        this.activityId = activityId;
    }

    @Nullable
    public final Integer getTemplateId() {
        return this.templateId;
    }

    public final void setTemplateId(@Nullable Integer templateId) {
        this.templateId = templateId;
    }

    @Nullable
    public final Integer getSourceType() {
        return this.sourceType;
    }

    public final void setSourceType(@Nullable Integer sourceType) {
        this.sourceType = sourceType;
    }

    public final long getParentMomentId() {
        return this.parentMomentId;
    }

    public final void setParentMomentId(long parentMomentId) {
        this.parentMomentId = parentMomentId;
    }

    public final long getRootMomentId() {
        return this.rootMomentId;
    }

    public final void setRootMomentId(long rootMomentId) {
        this.rootMomentId = rootMomentId;
    }

    public final long getThemeId() {
        return this.themeId;
    }

    public final void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    @NotNull
    public final String getTheme() {
        return this.theme;
    }

    public final void setTheme(@NotNull String theme) {
        // The setter applies the constructor's rule, so theme can be changed but never set to
        // null.
        Intrinsics.checkNotNullParameter(theme, "<set-?>");
        this.theme = theme;
    }

    public final int getThemeStatus() {
        return this.themeStatus;
    }

    public final void setThemeStatus(int themeStatus) {
        this.themeStatus = themeStatus;
    }

    @Nullable
    public final Integer getFrogSource() {
        return this.frogSource;
    }

    public final void setFrogSource(@Nullable Integer frogSource) {
        this.frogSource = frogSource;
    }

    public final int getTempVideoType() {
        return this.tempVideoType;
    }

    public final void setTempVideoType(int tempVideoType) {
        this.tempVideoType = tempVideoType;
    }
}
