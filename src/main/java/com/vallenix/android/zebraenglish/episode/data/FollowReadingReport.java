/*
 * Read-aloud report record with a flat header (ids, mission, session, stars, score, subject,
 * finish time) and an optional Extension. The Extension wraps a ResourceReadingReport, which holds
 * two lists of ReadingReportItem, and each item may carry FollowReadingWordReport entries.
 * ReadingReportItem is immutable, while the other types are mutable. Each class with defaults has
 * a mask constructor that swaps in one default per set bit, and its no-arg constructor passes a
 * mask with every bit set, so the no-arg form always yields the defaults.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.episode.data.following.FollowReadingWordReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FollowReadingReport extends BaseData {
    @Nullable
    private String chapterSessionId;
    @Nullable
    private Extension ext;
    @Nullable
    private Long finishTime;
    @Nullable
    private Long id;
    private int missionId;
    @Nullable
    private String resourceId;
    /**
     * score is a double and starCount is an int; nothing in this class derives one from the other,
     * so each must be set on its own.
     */
    private double score;
    private int starCount;
    private int subject;
    /**
     * Boxed and nullable, so "not set" (null) stays distinct from 0, which the plain int fields
     * such as missionId cannot express.
     */
    @Nullable
    private Integer type;
    @Nullable
    private Integer userId;

    /**
     * Holder whose single field is never null: both the constructor and the setter reject null by
     * throwing, so getResourceReadingReport can be used without a null check.
     */
    public static final class Extension extends BaseData {
        @NotNull
        private ResourceReadingReport resourceReadingReport;

        public Extension(@NotNull ResourceReadingReport resourceReadingReport) {
            Intrinsics.checkNotNullParameter(resourceReadingReport, "resourceReadingReport");
            this.resourceReadingReport = resourceReadingReport;
        }

        @NotNull
        public final ResourceReadingReport getResourceReadingReport() {
            return this.resourceReadingReport;
        }

        public final void setResourceReadingReport(@NotNull ResourceReadingReport resourceReadingReport) {
            Intrinsics.checkNotNullParameter(resourceReadingReport, "<set-?>");
            this.resourceReadingReport = resourceReadingReport;
        }
    }

    /**
     * Immutable per-item result: every field is final and there are no setters, so changing a
     * value means building a new instance.
     */
    public static final class ReadingReportItem extends BaseData {
        @Nullable
        private final String audioUrl;
        private final double score;
        private final int starCount;
        @Nullable
        private final String text;
        @Nullable
        private final List<FollowReadingWordReport> wordReports;

        /**
         * Mask 31 is binary 11111, which sets all five bits, so this yields text and audioUrl
         * null, score 0.0, starCount 0 and wordReports null.
         */
        public ReadingReportItem() {
            this((String) null, (String) null, 0.0d, 0, (List) null, 31, (DefaultConstructorMarker) null);
        }

        /**
         * Stores the arguments as given; the list reference is kept rather than copied, so later
         * changes to the caller's list show through getWordReports.
         */
        public ReadingReportItem(@Nullable String text, @Nullable String audioUrl, double score, int starCount, @Nullable List<FollowReadingWordReport> wordReports) {
            this.text = text;
            this.audioUrl = audioUrl;
            this.score = score;
            this.starCount = starCount;
            this.wordReports = wordReports;
        }

        @Nullable
        public final String getAudioUrl() {
            return this.audioUrl;
        }

        public final double getScore() {
            return this.score;
        }

        public final int getStarCount() {
            return this.starCount;
        }

        @Nullable
        public final String getText() {
            return this.text;
        }

        @Nullable
        public final List<FollowReadingWordReport> getWordReports() {
            return this.wordReports;
        }

        // Fills in defaults for every argument whose bit is set in the mask.
        public ReadingReportItem(String text, String audioUrl, double score, int starCount, List wordReports, int mask, DefaultConstructorMarker marker) {
            // Bits map in parameter order: 1 text, 2 audioUrl, 4 score, 8 starCount, 16
            // wordReports. For example, mask 12 (8 + 4) keeps text, audioUrl and wordReports but
            // forces score to 0.0 and starCount to 0.
            this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : audioUrl, (mask & 4) != 0 ? 0.0d : score, (mask & 8) != 0 ? 0 : starCount, (mask & 16) != 0 ? null : wordReports);
        }
    }

    /**
     * Mutable container for a speak count and two optional ReadingReportItem lists, itemReports
     * and allReports, which sit side by side with no link enforced between them.
     */
    public static final class ResourceReadingReport extends BaseData {
        @Nullable
        private List<ReadingReportItem> allReports;
        @Nullable
        private List<ReadingReportItem> itemReports;
        private int speakTimes;

        /**
         * Mask 7 sets all three bits, so the result has speakTimes 0 and both lists null.
         */
        public ResourceReadingReport() {
            this(0, (List) null, (List) null, 7, (DefaultConstructorMarker) null);
        }

        @Nullable
        public final List<ReadingReportItem> getAllReports() {
            return this.allReports;
        }

        @Nullable
        public final List<ReadingReportItem> getItemReports() {
            return this.itemReports;
        }

        public final int getSpeakTimes() {
            return this.speakTimes;
        }

        public final void setAllReports(@Nullable List<ReadingReportItem> allReports) {
            this.allReports = allReports;
        }

        public final void setItemReports(@Nullable List<ReadingReportItem> itemReports) {
            this.itemReports = itemReports;
        }

        public final void setSpeakTimes(int speakTimes) {
            this.speakTimes = speakTimes;
        }

        public ResourceReadingReport(int speakTimes, @Nullable List<ReadingReportItem> itemReports, @Nullable List<ReadingReportItem> allReports) {
            this.speakTimes = speakTimes;
            this.itemReports = itemReports;
            this.allReports = allReports;
        }

        // Fills in defaults for every argument whose bit is set in the mask.
        public ResourceReadingReport(int speakTimes, List itemReports, List allReports, int mask, DefaultConstructorMarker marker) {
            // Bit 1 resets speakTimes to 0, bit 2 sets itemReports to null and bit 4 sets
            // allReports to null; for example, mask 2 keeps speakTimes and allReports but drops
            // itemReports.
            this((mask & 1) != 0 ? 0 : speakTimes, (mask & 2) != 0 ? null : itemReports, (mask & 4) != 0 ? null : allReports);
        }
    }

    /**
     * Two report kinds, each bound to a fixed int: getValue returns 1 for ENGLISH_PRESENTATION and
     * 2 for ENGLISH_SPEAKING_PRE_READ, independent of ordinal(), which starts at 0.
     */
    public enum FollowReadingType {
        ENGLISH_PRESENTATION(1),
        ENGLISH_SPEAKING_PRE_READ(2);
        
        private final int value;

        private FollowReadingType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    @Nullable
    public final String getChapterSessionId() {
        return this.chapterSessionId;
    }

    @Nullable
    public final Extension getExt() {
        return this.ext;
    }

    @Nullable
    public final Long getFinishTime() {
        return this.finishTime;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    public final int getMissionId() {
        return this.missionId;
    }

    @Nullable
    public final String getResourceId() {
        return this.resourceId;
    }

    public final double getScore() {
        return this.score;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    public final int getSubject() {
        return this.subject;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final Integer getUserId() {
        return this.userId;
    }

    public final void setChapterSessionId(@Nullable String chapterSessionId) {
        this.chapterSessionId = chapterSessionId;
    }

    public final void setExt(@Nullable Extension ext) {
        this.ext = ext;
    }

    public final void setFinishTime(@Nullable Long finishTime) {
        this.finishTime = finishTime;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public final void setResourceId(@Nullable String resourceId) {
        this.resourceId = resourceId;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setSubject(int subject) {
        this.subject = subject;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setUserId(@Nullable Integer userId) {
        this.userId = userId;
    }

    /**
     * Assigns all eleven fields directly with no validation; the Extension reference is shared
     * with the caller, not copied.
     */
    public FollowReadingReport(@Nullable Long id, @Nullable Integer userId, @Nullable Integer type, @Nullable String resourceId, int missionId, @Nullable String chapterSessionId, int starCount, double score, int subject, @Nullable Long finishTime, @Nullable Extension ext) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.resourceId = resourceId;
        this.missionId = missionId;
        this.chapterSessionId = chapterSessionId;
        this.starCount = starCount;
        this.score = score;
        this.subject = subject;
        this.finishTime = finishTime;
        this.ext = ext;
    }

    /**
     * Mask 2047 is 2^11 − 1 and sets all eleven bits, so every default applies: id, userId, type,
     * resourceId, chapterSessionId, finishTime and ext are null and missionId is 0, but starCount
     * is 1, score is 100.0 and subject is 1.
     */
    public FollowReadingReport() {
        this((Long) null, (Integer) null, (Integer) null, (String) null, 0, (String) null, 0, 0.0d, 0, (Long) null, (Extension) null, 2047, (DefaultConstructorMarker) null);
    }

    // Fills in defaults for every argument whose bit is set in the mask.
    public FollowReadingReport(Long id, Integer userId, Integer type, String resourceId, int missionId, String chapterSessionId, int starCount, double score, int subject, Long finishTime, Extension ext, int mask, DefaultConstructorMarker marker) {
        // These defaults differ from the field defaults, because starCount becomes 1, score 100.0
        // and subject 1 rather than 0. For example, mask 192 (64 + 128) keeps every passed value
        // except starCount, which becomes 1, and score, which becomes 100.0.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : type, (mask & 8) != 0 ? null : resourceId, (mask & 16) != 0 ? 0 : missionId, (mask & 32) != 0 ? null : chapterSessionId, (mask & 64) != 0 ? 1 : starCount, (mask & 128) != 0 ? 100.0d : score, (mask & 256) != 0 ? 1 : subject, (mask & 512) != 0 ? null : finishTime, (mask & 1024) != 0 ? null : ext);
    }
}
