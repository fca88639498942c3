/*
 * Models one lesson: its list of chapters, type codes, stage and subject, week and day position,
 * cover and audio media, resource URLs and total size, painting configuration, and flags plus MD5
 * strings about JSON and resources. Most members are plain accessors. The logic lives in three
 * methods: getType folds the review type into the normal one, getShareFooterText takes a title
 * from the first story chapter, and getSizeOfNotZebraCallOrReportOrGoodBye counts the chapters
 * left after excluding fixed types. The last two both read the chapters list set through
 * setChapters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraart.episode.painting.data.PaintingConfigs;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

/**
 * 一节课
 */
public class Episode extends BaseData {
    /**
     * Values 1 and 2 are also used by TYPE_NORMAL and TYPE_TESTING, so a bare number does not tell
     * which constant set it belongs to.
     */
    public static final int TYPE_LESSON_SYSTEM = 1;
    public static final int TYPE_LESSON_TRIAL = 2;
    // 普通/日课
    public static final int TYPE_NORMAL = 1;
    // 制霸课
    public static final int TYPE_TESTING = 2;
    // 日课，展示时按类型1处理
    public static final int TYPE_REVIEW = 10;
    // 周测
    public static final int TYPE_UNIT_REVIEW = 11;
    // 精选课
    public static final int TYPE_FEATURED_COURSE = 12;
    /**
     * Types 14 and 15 get no special handling in this class, and getType returns them unchanged.
     */
    public static final int TYPE_WEEKLY_TV_SHOW = 14;
    public static final int TYPE_STREAM_LINE_VIDEO = 15;
    /**
     * Null until setChapters runs; getShareFooterText needs it to be non-null, while
     * getSizeOfNotZebraCallOrReportOrGoodBye treats null as no chapters.
     */
    private List<Chapter> chapters;
    private int type;
    private int lessonType;
    private int stageId;
    private String stageName;
    private String coverImageUrl;
    private String desc;
    private int id;
    private String name;
    /**
     * Defaults to 1, so an episode that is never given a subject reads as subject 1.
     */
    private int subject = 1;
    private int week;
    private int day;
    private String audioUrl;
    private List<String> resourceUrls;
    private long totalSize;
    private PaintingConfigs config;
    private String aphorism;
    private String aphorismAuthor;
    private boolean useNewWebApp = false;
    /**
     * These strings default to empty rather than null, and the two flags below default to false;
     * setTitleKnowledgePoint accepts null, so the empty default can still be replaced by null.
     */
    private String titleKnowledgePoint = "";
    private String coreJsonMd5 = "";
    private String coreResourceMd5 = "";
    private boolean needDownloadResource = false;
    private boolean needUpdateJson = false;
    private String knowledgeSummary;
    @Nullable
    private List<PreloadUrl> preloadURLs;
    private String pumpkinQuestionBackgroundImage = "";
    private String fillUploadingAudioUrl;
    private String screenshotImageUrl;
    private boolean needAutoSkipToNextChapter;

    public List<Chapter> getChapters() {
        return chapters;
    }

    public void setChapters(List<Chapter> chapters) {
        this.chapters = chapters;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    @Nullable
    public String getAphorism() {
        return aphorism;
    }

    @Nullable
    public String getAphorismAuthor() {
        return aphorismAuthor;
    }

    public PaintingConfigs getConfig() {
        return config;
    }


    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * 获得本次课程用于展示的类型（如果为日课，展示为第一类型）
     */
    public int getType() {
        // Example: a stored type of 10 returns 1 and a stored 11 returns 11; use getOriginType
        // when the review type must be told apart from the normal one.
        return type == TYPE_REVIEW ? TYPE_NORMAL : type;
    }

    public int getOriginType() {
        return type;
    }

    public List<String> getResourceUrls() {
        return resourceUrls;
    }

    public void setResourceUrls(List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public boolean isUseNewWebApp() {
        return useNewWebApp;
    }

    public void setUseNewWebApp(boolean useNewWebApp) {
        this.useNewWebApp = useNewWebApp;
    }

    @Nullable
    public String getTitleKnowledgePoint() {
        return titleKnowledgePoint;
    }

    public void setTitleKnowledgePoint(@Nullable String titleKnowledgePoint) {
        this.titleKnowledgePoint = titleKnowledgePoint;
    }

    public String getCoreJsonMd5() {
        return coreJsonMd5;
    }

    public String getCoreResourceMd5() {
        return coreResourceMd5;
    }

    public boolean isNeedDownloadResource() {
        return needDownloadResource;
    }

    public boolean isNeedUpdateJson() {
        return needUpdateJson;
    }

    public String getKnowledgeSummary() {
        return knowledgeSummary;
    }

    @Nullable
    public List<PreloadUrl> getPreloadUrls() {
        return preloadURLs;
    }

    @Nullable
    public String getPumpkinQuestionBackgroundImage() {
        return pumpkinQuestionBackgroundImage;
    }

    public void setPumpkinQuestionBackgroundImage(String pumpkinQuestionBackgroundImage) {
        this.pumpkinQuestionBackgroundImage = pumpkinQuestionBackgroundImage;
    }

    public String getFillUploadingAudioUrl() {
        return fillUploadingAudioUrl;
    }

    public void setFillUploadingAudioUrl(String fillUploadingAudioUrl) {
        this.fillUploadingAudioUrl = fillUploadingAudioUrl;
    }

    @Nullable
    public String getScreenshotImageUrl() {
        return screenshotImageUrl;
    }

    @Nullable
    public boolean isNeedAutoSkipToNextChapter() {
        return needAutoSkipToNextChapter;
    }

    @Nullable
    public void setNeedAutoSkipToNextChapter(boolean needAutoSkipToNextChapter) {
        this.needAutoSkipToNextChapter = needAutoSkipToNextChapter;
    }

    public int getLessonType() {
        return lessonType;
    }

    public void setLessonType(int lessonType) {
        this.lessonType = lessonType;
    }

    public String getShareFooterText() {
        // Chapters are scanned in order, and the first one of type 3 to 6 decides the result. Each
        // cast relies on chapters of those types being PicbookChapter or VidstoryChapter
        // instances. If no chapter matches, the empty string is returned.
        for (Chapter chapter : chapters) {
            // 3、4 为绘本章节，5、6 为视频故事章节
            switch (chapter.getType()) {
                case 3:
                case 4:
                    return ((PicbookChapter) chapter).getPicbook().getChapterName();
                case 5:
                case 6:
                    return ((VidstoryChapter) chapter).getVidstory().getName();
                default:
                    break;
            }
        }
        return "";
    }

    public int getSizeOfNotZebraCallOrReportOrGoodBye() {
        int size = 0;
        // A null chapters list yields 0.
        if (this.chapters != null) {
            // Example: chapter types 1, 9, 3 and 100 count as 2, provided 1 and 3 are not in
            // Chapter.scienceUnnecessaryTypes; 9 and 100 are dropped by the fixed checks.
            for (Chapter chapter : this.chapters) {
                // 排除不计数的章节类型
                if (chapter.getType() != 9
                        && chapter.getType() != 100
                        && chapter.getType() != 404
                        && chapter.getType() != 29
                        && chapter.getType() != 310
                        && !Chapter.scienceUnnecessaryTypes.contains(chapter.getType())) {
                    size++;
                }
            }
        }
        return size;
    }

    /**
     * Returns the same config field as getConfig.
     */
    @Nullable
    public PaintingConfigs paintingConfigs() {
        return this.config;
    }

}
