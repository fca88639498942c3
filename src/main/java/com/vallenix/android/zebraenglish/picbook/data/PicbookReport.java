/*
 * Holds one picture-book reading or playing report as a mutable data bean. It extends BaseData and
 * implements ReadReport, so code written against ReadReport can read and write the id, user,
 * mission, score, star count, speak count, creation time and the two page-report lists. The name,
 * version, type, picbook id, essay id, image URL, finished flag, session id, extension and update
 * time are reached only through this concrete class. The nested Companion holds a helper that
 * turns a list of integer scores into a star count of at least 1.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import kotlin.collections.CollectionsKt;

import com.vallenix.android.zebraenglish.episode.data.EnglishReportExt;
import com.zensazo.android.common.data.BaseData;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.math.MathKt;

public class PicbookReport extends BaseData implements ReadReport {

    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Two named int codes; setType stores any int, and nothing in this class checks the type field
     * against these codes.
     */
    public static final int TYPE_PLAY = 1;
    public static final int TYPE_READ = 2;

    @Nullable
    private String chapterSessionId;

    /**
     * Both lists are stored as wildcard lists, so the setters accept a list of any
     * PageRepeatReport subtype. The getters hand back the same list object, not a copy.
     */
    @Nullable
    private List<? extends PageRepeatReport> allReports;

    @Nullable
    private List<? extends PageRepeatReport> pageReports;

    @Nullable
    private EnglishReportExt englishReportExt;

    private long id;

    private int userId;

    private int speakTimes;

    @NotNull
    private String name = "";

    private int version;

    private int type;

    private long picbookId;

    private double score;

    private long essayId;

    private boolean finished;

    private long createdTime;

    @NotNull
    private String imageUrl = "";

    private int missionId;

    private int starCount;

    private long updatedTime;

    @Nullable
    public final String getChapterSessionId() {
        return this.chapterSessionId;
    }

    public final void setChapterSessionId(@Nullable String chapterSessionId) {
        this.chapterSessionId = chapterSessionId;
    }

    @Override
    @Nullable
    public List<PageRepeatReport> getAllReports() {
        // Unchecked cast of the stored wildcard list. It returns exactly the list given to
        // setAllReports, so changes made through either reference are shared.
        return (List<PageRepeatReport>) this.allReports;
    }

    @Override
    public void setAllReports(@Nullable List<? extends PageRepeatReport> allReports) {
        this.allReports = allReports;
    }

    @Override
    @Nullable
    public List<PageRepeatReport> getPageReports() {
        // Same unchecked cast and shared list as getAllReports, here for the page-level reports.
        return (List<PageRepeatReport>) this.pageReports;
    }

    @Override
    public void setPageReports(@Nullable List<? extends PageRepeatReport> pageReports) {
        this.pageReports = pageReports;
    }

    @Nullable
    public final EnglishReportExt getEnglishReportExt() {
        return this.englishReportExt;
    }

    public final void setEnglishReportExt(@Nullable EnglishReportExt englishReportExt) {
        this.englishReportExt = englishReportExt;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int getUserId() {
        return this.userId;
    }

    @Override
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int getSpeakTimes() {
        return this.speakTimes;
    }

    @Override
    public void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final void setName(@NotNull String name) {
        this.name = name;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final long getPicbookId() {
        return this.picbookId;
    }

    public final void setPicbookId(long picbookId) {
        this.picbookId = picbookId;
    }

    @Override
    public double getScore() {
        return this.score;
    }

    @Override
    public void setScore(double score) {
        this.score = score;
    }

    public final long getEssayId() {
        return this.essayId;
    }

    public final void setEssayId(long essayId) {
        this.essayId = essayId;
    }

    public final boolean getFinished() {
        return this.finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public long getCreatedTime() {
        return this.createdTime;
    }

    @Override
    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@NotNull String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getMissionId() {
        return this.missionId;
    }

    @Override
    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    @Override
    public int getStarCount() {
        return this.starCount;
    }

    @Override
    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final long getUpdatedTime() {
        return this.updatedTime;
    }

    public final void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Returns updatedTime, not createdTime, so callers asking for a report's time get its last
     * update.
     */
    public final long getTime() {
        return getUpdatedTime();
    }

    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        // Rounded average of the scores; never less than 1.
        public final int calcStarCount(@Nullable List<Integer> scores) {
            // Counts the elements during the loop, then is overwritten with the rounded average.
            int starCount = 0;
            // An empty list skips both branches and leaves 0, which the final clamp turns into 1.
            if (!(scores != null && scores.size() == 0)) {
                if (scores != null) {
                    Iterator<Integer> iterator = scores.iterator();
                    double sum = 0.0;
                    while (iterator.hasNext()) {
                        // A null element fails at intValue with a NullPointerException.
                        sum += (double) iterator.next().intValue();
                        // Guards the element count: if it wraps past Integer.MAX_VALUE and turns
                        // negative, throwCountOverflow throws, so the following throw null is
                        // never reached.
                        if (++starCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    // Example: [3, 4, 4] sums to 11 over 3 elements, giving 3.667, which rounds to
                    // 4; [2, 3] gives 2.5, which roundToInt rounds up to 3.
                    starCount = MathKt.roundToInt(starCount == 0 ? Double.NaN : sum / starCount);
                } else {
                    // A null list yields 1 directly.
                    starCount = 1;
                }
            }
            // Clamps the result, so an average of 0 or a negative average such as [-2, 0] still
            // returns 1.
            return starCount < 1 ? 1 : starCount;
        }
    }
}
