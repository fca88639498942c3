/*
 * Holds one practice result for either a picture book or a video story: scores, counts, timestamps
 * and per-page reports. It converts itself into the matching PicbookReport or VidstoryReport.
 * resourceType picks the target: toPicbookReport answers only for type 1 and toVidstoryReport only
 * for TYPE_VIDSTORY, and each returns null otherwise. Both conversions copy the shared fields one
 * by one. Each also attaches the session id that SessionStore holds at the moment of the call, so
 * the result depends on when the conversion runs.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.picbook.data.PageRepeatReport;
import com.vallenix.android.zebraenglish.picbook.data.PicbookReport;
import com.vallenix.android.zebraenglish.picbook.data.ReadReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SessionStore;

public final class RepeatReport extends BaseData implements ReadReport {

    /**
     * Holds no state and no methods beyond its constructor, which ignores its argument.
     */
    @NotNull
    public static final RepeatReportCompanion Companion = new RepeatReportCompanion(null);
    public static final int TYPE_PICBOOK = 1;
    public static final int TYPE_VIDSTORY = 2;
    /**
     * allReports and pageReports accept a list of any PageRepeatReport subtype. Their getters hand
     * back that same list under a widened element type rather than a copy.
     */
    @Nullable
    private List<? extends PageRepeatReport> allReports;
    private long createdTime;
    private long id;
    /**
     * imageUrl and name start as empty strings, so their getters return null only if a caller
     * passes null despite the annotation.
     */
    @NotNull
    private String imageUrl = "";
    private int missionId;
    @NotNull
    private String name = "";
    @Nullable
    private List<? extends PageRepeatReport> pageReports;
    private int resourceId;
    /**
     * Defaults to TYPE_PICBOOK. A report whose type was never set therefore converts through
     * toPicbookReport and yields null from toVidstoryReport.
     */
    private int resourceType = TYPE_PICBOOK;
    private double score;
    private int speakTimes;
    private int starCount;
    private long updatedTime;
    private int userId;
    private int version;

    @Override
    @Nullable
    public List<PageRepeatReport> getAllReports() {
        // This is an unchecked cast of the wildcard list. No elements are copied or checked, so
        // the caller receives the stored list itself.
        return (List<PageRepeatReport>) this.allReports;
    }

    @Override
    public long getCreatedTime() {
        return this.createdTime;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public int getMissionId() {
        return this.missionId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @Nullable
    public List<PageRepeatReport> getPageReports() {
        return (List<PageRepeatReport>) this.pageReports;
    }

    public final int getResourceId() {
        return this.resourceId;
    }

    public final int getResourceType() {
        return this.resourceType;
    }

    @Override
    public double getScore() {
        return this.score;
    }

    @Override
    public int getSpeakTimes() {
        return this.speakTimes;
    }

    @Override
    public int getStarCount() {
        return this.starCount;
    }

    public final long getUpdatedTime() {
        return this.updatedTime;
    }

    @Override
    public int getUserId() {
        return this.userId;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public void setAllReports(@Nullable List<? extends PageRepeatReport> allReports) {
        this.allReports = allReports;
    }

    @Override
    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public final void setImageUrl(@NotNull String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public final void setName(@NotNull String name) {
        this.name = name;
    }

    @Override
    public void setPageReports(@Nullable List<? extends PageRepeatReport> pageReports) {
        this.pageReports = pageReports;
    }

    public final void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public final void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }

    @Override
    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    @Override
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    @Nullable
    public final PicbookReport toPicbookReport() {
        // The literal 1 equals TYPE_PICBOOK, and any other type returns null. For example,
        // resourceType 2 gives null here but a VidstoryReport from toVidstoryReport.
        if (this.resourceType != 1) {
            return null;
        }
        PicbookReport report = new PicbookReport();
        report.setId(this.getId());
        report.setUserId(this.getUserId());
        // resourceId becomes the picbook id. The new report shares the same page and all-report
        // list objects rather than copies.
        report.setPicbookId(this.resourceId);
        report.setVersion(this.version);
        report.setStarCount(this.getStarCount());
        report.setScore(this.getScore());
        report.setSpeakTimes(this.getSpeakTimes());
        report.setPageReports(this.getPageReports());
        report.setAllReports(this.getAllReports());
        report.setCreatedTime(this.getCreatedTime());
        report.setUpdatedTime(this.updatedTime);
        report.setMissionId(this.getMissionId());
        // The session id is read at conversion time, so two conversions of the same report in
        // different sessions can carry different ids.
        report.setChapterSessionId(SessionStore.getValue("sessionId"));
        return report;
    }

    @Nullable
    public final VidstoryReport toVidstoryReport() {
        if (this.resourceType != TYPE_VIDSTORY) {
            return null;
        }
        VidstoryReport report = new VidstoryReport();
        report.setId(this.getId());
        report.setUserId(this.getUserId());
        // resourceId becomes the vidstory id. Unlike toPicbookReport, this conversion does not
        // copy version or updatedTime.
        report.setVidstoryId(this.resourceId);
        report.setStarCount(this.getStarCount());
        report.setScore(this.getScore());
        report.setSpeakTimes(this.getSpeakTimes());
        report.setPageReports(this.getPageReports());
        report.setAllReports(this.getAllReports());
        report.setCreatedTime(this.getCreatedTime());
        report.setMissionId(this.getMissionId());
        report.setChapterSessionId(SessionStore.getValue("sessionId"));
        return report;
    }

    public static final class RepeatReportCompanion {
        public RepeatReportCompanion(DefaultConstructorMarker marker) {
        }
    }
}
