/*
 * Describes one picture-book title: its id and name, display flags, an int type code, its
 * PageContent pages, a map from text to markup segments, cover and lead-read media, and version
 * numbers. It satisfies IPageContents through getPageContents and overrides getContext from a
 * supertype. Nested types model the lead-read audio and images and name the int codes used for
 * book and image types. Accessors are plain field reads and writes, and getChapterId and
 * getChapterName return the same id and name as getId and getName.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.musicplayer2.data.Song;
import com.google.gson.annotations.SerializedName;
import com.zensazo.android.common.data.BaseData;

import java.util.List;
import java.util.Map;

import unnamed.HeaderSet;

public class Picbook extends BaseData implements IPageContents, HeaderSet {
    private String context;
    private boolean horizontalImage;
    /**
     * Read by both getId and getChapterId; setId is its only writer in this class, so the two
     * getters always agree.
     */
    private long id;
    private int maxStarCount;
    private String name;
    private String resourceUrl;
    private List<String> resourceUrls;
    private int readCount;
    private Song song;
    /**
     * The PicBookType constants name codes 1 to 7, but setType stores any int without checking it.
     */
    private int type;
    private List<PageContent> pageContents;
    private Map<String, List<MarkupSegment>> text2MarkupSegments;
    private boolean repeatExcerpt;
    private boolean useNewAudio;
    private LeadReadImageContent leadReadImageContent;
    private String coverImageUrl;
    private String coverAudioUrl;
    private LeadReadAudio firstLeadReadAudio;
    private LeadReadAudio secondLeadReadAudio;
    private int version;
    private int forceUpdatedVersion;
    /**
     * showHighlight and showAuthor start true, while the other booleans start false; showAuthor
     * has a getter but no setter in this class.
     */
    private boolean showHighlight = true;
    private ArticleIntegrityType articleIntegrityType;
    private int wordCount;
    private boolean showAuthor = true;

    public Picbook() {
    }

    public ArticleIntegrityType getArticleIntegrityType() {
        return this.articleIntegrityType;
    }

    /**
     * Returns the same id as getId, exposed under a chapter-style name.
     */
    public long getChapterId() {
        return this.id;
    }

    public String getChapterName() {
        return this.name;
    }

    @Override
    public String getContext() {
        return this.context;
    }

    public String getCoverAudioUrl() {
        return this.coverAudioUrl;
    }

    public String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public LeadReadAudio getFirstLeadReadAudio() {
        return this.firstLeadReadAudio;
    }

    public int getForceUpdatedVersion() {
        return this.forceUpdatedVersion;
    }

    public long getId() {
        return this.id;
    }

    public LeadReadImageContent getLeadReadImageContent() {
        return this.leadReadImageContent;
    }

    public int getMaxStarCount() {
        return this.maxStarCount;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Implements IPageContents by returning the stored list itself, which is null until
     * setPageContents runs.
     */
    @Override
    public List<PageContent> getPageContents() {
        return this.pageContents;
    }

    public int getReadCount() {
        return this.readCount;
    }

    public List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    public LeadReadAudio getSecondLeadReadAudio() {
        return this.secondLeadReadAudio;
    }

    public Song getSong() {
        return this.song;
    }

    public Map<String, List<MarkupSegment>> getText2MarkupSegments() {
        return this.text2MarkupSegments;
    }

    public int getType() {
        return this.type;
    }

    public int getVersion() {
        return this.version;
    }

    public int getWordCount() {
        return this.wordCount;
    }

    public boolean isHorizontalImage() {
        return this.horizontalImage;
    }

    public boolean isRepeatExcerpt() {
        return this.repeatExcerpt;
    }

    public boolean isShowAuthor() {
        return this.showAuthor;
    }

    public boolean isShowHighlight() {
        return this.showHighlight;
    }

    public boolean isUseNewAudio() {
        return this.useNewAudio;
    }

    public void setArticleIntegrityType(ArticleIntegrityType articleIntegrityType) {
        this.articleIntegrityType = articleIntegrityType;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCoverAudioUrl(String coverAudioUrl) {
        this.coverAudioUrl = coverAudioUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLeadReadImageContent(LeadReadImageContent leadReadImageContent) {
        this.leadReadImageContent = leadReadImageContent;
    }

    public void setMaxStarCount(int maxStarCount) {
        this.maxStarCount = maxStarCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageContents(List<PageContent> pageContents) {
        this.pageContents = pageContents;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setRepeatExcerpt(boolean repeatExcerpt) {
        this.repeatExcerpt = repeatExcerpt;
    }

    public void setShowHighlight(boolean showHighlight) {
        this.showHighlight = showHighlight;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gson reads and writes each constant as the string in its annotation, e.g. FULLTEXT as "2".
     * value and desc are public and assignable, and each constant is a single shared instance, so
     * assigning them changes them for every user.
     */
    public static enum ArticleIntegrityType {
        @SerializedName("0")
        UNKNOWN(0, "unknown"),
        @SerializedName("1")
        EXCERPT(1, "excerpt"),
        @SerializedName("2")
        FULLTEXT(2, "fulltext");

        public int value;
        public String desc;

        private ArticleIntegrityType(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }
    }

    /**
     * A non-static inner class, so code outside a Picbook instance must create it as picbook.new
     * ImageInfo(). The IMAGE_INFO_TYPE constants name codes 1 to 3 for type, but setType stores
     * any int.
     */
    public class ImageInfo extends BaseData {
        public static final int IMAGE_INFO_TYPE_IMG = 1;
        public static final int IMAGE_INFO_TYPE_LOTTIE = 2;
        public static final int IMAGE_INFO_TYPE_VIDEO = 3;
        private int type;
        private String imageUrl;
        private String jsonUrl;
        private String videoUrl;

        public ImageInfo() {
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getJsonUrl() {
            return this.jsonUrl;
        }

        public int getType() {
            return this.type;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setJsonUrl(String jsonUrl) {
            this.jsonUrl = jsonUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Has no setters, so audioUrl and wordStartTimes are fixed at construction. The list is kept
     * by reference, though, so changes to it stay visible. As an inner class, it needs an
     * enclosing Picbook to be created.
     */
    public class LeadReadAudio extends BaseData {
        @Nullable
        private String audioUrl;
        @Nullable
        private List<Long> wordStartTimes;

        public LeadReadAudio(@Nullable String audioUrl, @Nullable List<Long> wordStartTimes) {
            this.audioUrl = audioUrl;
            this.wordStartTimes = wordStartTimes;
        }

        @Nullable
        public String getAudioUrl() {
            return this.audioUrl;
        }

        @Nullable
        public List<Long> getWordStartTimes() {
            return this.wordStartTimes;
        }
    }

    /**
     * Holds two ImageInfo slots, each null until set.
     */
    public class LeadReadImageContent extends BaseData {
        private ImageInfo firstImage;
        private ImageInfo secondImage;

        public LeadReadImageContent() {
        }

        public ImageInfo getFirstImage() {
            return this.firstImage;
        }

        public ImageInfo getSecondImage() {
            return this.secondImage;
        }

        public void setFirstImage(ImageInfo firstImage) {
            this.firstImage = firstImage;
        }

        public void setSecondImage(ImageInfo secondImage) {
            this.secondImage = secondImage;
        }
    }

    /**
     * Only names int constants and carries no state; as an inner class, its constructor still
     * needs an enclosing Picbook.
     */
    public class PicBookType {
        public static final int TYPE_PICBOOK = 1;
        public static final int TYPE_POEM_OLD = 2;
        public static final int TYPE_POEM_NEW = 3;
        public static final int TYPE_SONG = 4;
        public static final int TYPE_SONG_POEM = 5;
        public static final int TYPE_CLASSICAL = 6;
        public static final int TYPE_SPEAKING_VIDEO = 7;

        public PicBookType() {
        }
    }

}
