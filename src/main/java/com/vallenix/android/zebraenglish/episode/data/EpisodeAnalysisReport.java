/*
 * Holds the analysis report for one episode: audio URLs, per-word, per-sentence and repeat
 * analyses, an EpisodeStatReport, speak times and star count, lesson labels, week and day indices,
 * poem page contents and nested word-repeat reports. Values are exposed through getters only,
 * except avatarWidgetUrl, which has a setter, and starCount, which is a public field.
 */
package com.vallenix.android.zebraenglish.episode.data;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.picbook.data.WordRepeatReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class EpisodeAnalysisReport extends BaseData {
    /**
     * Kept and readable through the deprecated getReportType, but nothing else in this class uses
     * it.
     */
    @Deprecated
    private int reportType;
    private List<String> audioUrls;
    private List<WordAnalysis> wordAnalyses;
    private List<SentenceAnalysis> sentenceAnalyses;
    private EpisodeStatReport stat;
    private int speakTimes;
    private List<RepeatAnalysis> repeatAnalyses;
    /**
     * Public, unlike the other fields, so code can read or write it directly as well as through
     * getStarCount.
     */
    public int starCount;
    private String lessonTag;
    private String titleSuffix;
    private String coverUrl;
    private int weekIdx;
    private int dayIdx;
    private String lessonName;
    private String avatarWidgetUrl;
    private int bookType;
    private boolean repeatExcerpt;
    private int stageId;
    /**
     * A list of lists, so callers iterate at two levels; the getter is marked nullable, so the
     * outer list may be absent.
     */
    private List<List<WordRepeatReport>> wordRepeatReports;
    /**
     * 诗词页面内容
     */
    private List<PoemPageContent> pageContents;

    @Nullable
    public List<PoemPageContent> getPageContents() {
        return pageContents;
    }

    @Nullable
    public List<List<WordRepeatReport>> getWordRepeatReports() {
        return wordRepeatReports;
    }

    @Deprecated
    public int getReportType() {
        return reportType;
    }

    public List<String> getAudioUrls() {
        return audioUrls;
    }

    public List<WordAnalysis> getWordAnalyses() {
        return wordAnalyses;
    }

    public List<SentenceAnalysis> getSentenceAnalyses() {
        return sentenceAnalyses;
    }

    public EpisodeStatReport getStat() {
        return stat;
    }

    public int getSpeakTimes() {
        return speakTimes;
    }

    public List<RepeatAnalysis> getRepeatAnalyses() {
        return repeatAnalyses;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getWeekIdx() {
        return weekIdx;
    }

    public int getDayIdx() {
        return dayIdx;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getTitleSuffix() {
        return titleSuffix;
    }

    public String getAvatarWidgetUrl() {
        return avatarWidgetUrl;
    }

    public int getBookType() {
        return bookType;
    }

    public String getLessonTag() {
        return lessonTag;
    }

    public int getStageId() {
        return stageId;
    }

    /**
     * Reads the repeatExcerpt field despite the different name in the getter.
     */
    public boolean getRepeatExpert() {
        return repeatExcerpt;
    }

    public void setAvatarWidgetUrl(String avatarWidgetUrl) {
        this.avatarWidgetUrl = avatarWidgetUrl;
    }
}
