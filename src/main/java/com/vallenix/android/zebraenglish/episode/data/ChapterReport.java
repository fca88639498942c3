/*
 * Mutable chapter report keyed by chapter type and chapter id, both fixed at construction but
 * still settable later. It carries lists of chapter ids, report ids, star counts, sub-chapter
 * types and resource report ids, plus a spent time and session and resource keys. It also holds
 * optional subject extensions for art, calligraphy, English and music. Most fields are public and
 * also have getters and setters, so both paths read and write the same state.
 */
package com.vallenix.android.zebraenglish.episode.data;

import androidx.annotation.Nullable;

import com.vallenix.android.zebramusic.episode.data.MusicChapterReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class ChapterReport extends BaseData {
    /**
     * Codes quiz 1, picbook 2, presentation 3; nothing here checks subChapterTypes entries against
     * them.
     */
    public static final int SUB_CHAPTER_TYPE_PICBOOK = 2;
    public static final int SUB_CHAPTER_TYPE_PRESENTATION = 3;
    public static final int SUB_CHAPTER_TYPE_QUIZ = 1;
    /**
     * Each subject extension defaults to null and is independent; nothing requires exactly one to
     * be set.
     */
    public ArtCharterReport artCharterReport;
    public WritingChapterReport calligraphyReportExt;
    /**
     * The id, report id, star and sub-chapter lists are separate, so no code here keeps their
     * lengths or order aligned.
     */
    public List<Long> chapterIds;
    public long chapterReportId;
    public List<Long> chapterReportIds;
    /**
     * Private, unlike its neighbours, so it is reached only through getChapterSessionId and
     * setChapterSessionId; the same holds for resourceUniqueKey.
     */
    private String chapterSessionId;
    public EnglishReportExt englishReportExt;
    public MusicChapterReport musicReportExt;
    public List<Long> resourceReportIds;
    private String resourceUniqueKey;
    public long spentTime;
    public List<Integer> starCounts;
    public List<Integer> subChapterTypes;
    public int chapterType;
    public long chapterId;

    /**
     * No no-argument constructor exists, so every instance needs a chapter type and id up front.
     */
    public ChapterReport(int chapterType, long chapterId) {
        this.chapterType = chapterType;
        this.chapterId = chapterId;
    }

    public ArtCharterReport getArtCharterReport() {
        return this.artCharterReport;
    }

    public WritingChapterReport getCalligraphyReportExt() {
        return this.calligraphyReportExt;
    }

    public long getChapterId() {
        return this.chapterId;
    }

    public List<Long> getChapterIds() {
        return this.chapterIds;
    }

    public long getChapterReportId() {
        return this.chapterReportId;
    }

    public List<Long> getChapterReportIds() {
        return this.chapterReportIds;
    }

    public String getChapterSessionId() {
        return this.chapterSessionId;
    }

    public int getChapterType() {
        return this.chapterType;
    }

    public EnglishReportExt getEnglishReportExt() {
        return this.englishReportExt;
    }

    public MusicChapterReport getMusicReportExt() {
        return this.musicReportExt;
    }

    /**
     * Returns null until setResourceReportIds runs; the unannotated list getters behave the same
     * way.
     */
    @Nullable
    public List<Long> getResourceReportIds() {
        return this.resourceReportIds;
    }

    @Nullable
    public String getResourceUniqueKey() {
        return this.resourceUniqueKey;
    }

    public long getSpentTime() {
        return this.spentTime;
    }

    public List<Integer> getStarCounts() {
        return this.starCounts;
    }

    public List<Integer> getSubChapterTypes() {
        return this.subChapterTypes;
    }

    public void setArtCharterReport(ArtCharterReport artCharterReport) {
        this.artCharterReport = artCharterReport;
    }

    public void setCalligraphyReportExt(WritingChapterReport calligraphyReportExt) {
        this.calligraphyReportExt = calligraphyReportExt;
    }

    /**
     * The int argument is widened to the long field, so this setter can only pass values in int
     * range; chapterId itself is public.
     */
    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterIds(List<Long> chapterIds) {
        this.chapterIds = chapterIds;
    }

    public void setChapterReportId(long chapterReportId) {
        this.chapterReportId = chapterReportId;
    }

    public void setChapterReportIds(List<Long> chapterReportIds) {
        this.chapterReportIds = chapterReportIds;
    }

    public void setChapterSessionId(String chapterSessionId) {
        this.chapterSessionId = chapterSessionId;
    }

    public void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public void setEnglishReportExt(EnglishReportExt englishReportExt) {
        this.englishReportExt = englishReportExt;
    }

    public void setMusicReportExt(MusicChapterReport musicReportExt) {
        this.musicReportExt = musicReportExt;
    }

    public void setResourceReportIds(@Nullable List<Long> resourceReportIds) {
        this.resourceReportIds = resourceReportIds;
    }

    public void setResourceUniqueKey(String resourceUniqueKey) {
        this.resourceUniqueKey = resourceUniqueKey;
    }

    public void setSpentTime(long spentTime) {
        this.spentTime = spentTime;
    }

    public void setStarCounts(List<Integer> starCounts) {
        this.starCounts = starCounts;
    }

    public void setSubChapterTypes(List<Integer> subChapterTypes) {
        this.subChapterTypes = subChapterTypes;
    }
}
