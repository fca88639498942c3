/*
 * Holds one unit exam's data as a mutable bean: times, ids, plain int codes for type, subject and
 * status, an optional image URL and a required card type. The nested UnitExamType and Status enums
 * list the codes those ints can take, readable through getValue. Every construction path ends in
 * the full constructor, and only the card type is guarded against null there and in its setter.
 */
package com.vallenix.android.unitexam.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnitExamInfo extends BaseData {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private long currentTime;
    private int date;
    private long endTime;
    private long examId;
    private int examType;

    @NotNull
    private UnitExamCardType examUserCardType;

    @Nullable
    private String imageUrl;
    private int missionId;
    private long startTime;
    private int status;
    private int subject;

    /**
     * Card type codes run 1 to 4 in declaration order. Unlike examType and status, the
     * examUserCardType field stores the enum itself, so call getValue to get the number.
     */
    public enum UnitExamCardType {
        FORMAL_MISSION(1),
        LOCKED_MISSION(2),
        FINISHED_FORMAL_MISSION(3),
        MAKE_UP_MISSION(4);

        private final int value;

        private UnitExamCardType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * ordinal() and getValue() differ for UNDEFINED (0 vs -1), WAITING_REPORT_AFTER_SUBMIT (4 vs
     * 5) and TO_MAKE_UP_EXAM (5 vs 4), so convert through getValue, never by position. UNDEFINED's
     * -1 equals the default status.
     */
    public enum Status {
        UNDEFINED(-1),
        WAITING_FOR_EXAM(1),
        CAN_ATTEND_EXAM(2),
        FORBID_ENTER(3),
        WAITING_REPORT_AFTER_SUBMIT(5),
        TO_MAKE_UP_EXAM(4),
        REPORT_READY(6),
        WAITING_FOR_REPORT(7),
        CAN_ENTER_MAKE_UP_EXAM(8),
        TURN_AROUND_FOR_REPORT(9),
        WAITING_FOR_EXAM_COUNT_DOWN(10);

        private final int value;

        private Status(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Exam type codes are 1 and 2; the default examType of 0 matches neither.
     */
    public enum UnitExamType {
        FORMAL(1),
        MAKE_UP(2);

        private final int value;

        private UnitExamType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Stores each argument as given with no range checks. Only examUserCardType must be non-null,
     * or the not-null check throws before any field is set.
     */
    public UnitExamInfo(long examId, int examType, int subject, String imageUrl, long startTime, long endTime, int status, long currentTime, UnitExamCardType examUserCardType, int missionId, int date) {
        Intrinsics.checkNotNullParameter(examUserCardType, "examUserCardType");
        this.examId = examId;
        this.examType = examType;
        this.subject = subject;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.currentTime = currentTime;
        this.examUserCardType = examUserCardType;
        this.missionId = missionId;
        this.date = date;
    }

    /**
     * Each set bit of defaultsMask swaps one argument for its default, in parameter order: 1
     * examId -1, 2 examType 0, 4 subject -1, 8 imageUrl null, 16 startTime -1, 32 endTime -1, 64
     * status -1, 128 currentTime -1, 256 card FORMAL_MISSION, 512 missionId -1, 1024 date 0. For
     * example, mask 5 sets examId and subject to -1 and keeps the other passed values.
     */
    public /* synthetic */ UnitExamInfo(long examId, int examType, int subject, String imageUrl, long startTime, long endTime, int status, long currentTime, UnitExamCardType examUserCardType, int missionId, int date, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? -1 : examId, (defaultsMask & 2) != 0 ? 0 : examType, (defaultsMask & 4) != 0 ? -1 : subject, (defaultsMask & 8) != 0 ? null : imageUrl, (defaultsMask & 16) != 0 ? -1 : startTime, (defaultsMask & 32) != 0 ? -1 : endTime, (defaultsMask & 64) != 0 ? -1 : status, (defaultsMask & 128) == 0 ? currentTime : -1, (defaultsMask & 256) != 0 ? UnitExamCardType.FORMAL_MISSION : examUserCardType, (defaultsMask & 512) == 0 ? missionId : -1, (defaultsMask & 1024) != 0 ? 0 : date);
    }

    /**
     * 2047 is all eleven bits (1 + 2 + ... + 1024), so every passed value is replaced by its
     * default, including the null card type.
     */
    public UnitExamInfo() {
        this(0, 0, 0, (String) null, 0, 0, 0, 0, (UnitExamCardType) null, 0, 0, 2047, (DefaultConstructorMarker) null);
    }

    public final long getCurrentTime() {
        return this.currentTime;
    }

    public final int getDate() {
        return this.date;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getExamId() {
        return this.examId;
    }

    public final int getExamType() {
        return this.examType;
    }

    @NotNull
    public final UnitExamCardType getExamUserCardType() {
        return this.examUserCardType;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getMissionId() {
        return this.missionId;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getSubject() {
        return this.subject;
    }

    public final void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public final void setDate(int date) {
        this.date = date;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setExamId(long examId) {
        this.examId = examId;
    }

    public final void setExamType(int examType) {
        this.examType = examType;
    }

    public final void setExamUserCardType(@NotNull UnitExamCardType examUserCardType) {
        Intrinsics.checkNotNullParameter(examUserCardType, "<set-?>");
        this.examUserCardType = examUserCardType;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setSubject(int subject) {
        this.subject = subject;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
