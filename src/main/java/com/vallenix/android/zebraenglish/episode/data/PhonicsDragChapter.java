/*
 * Describes a phonics drag chapter as a set of nested records. The chapter holds a list of
 * PhonicsDrag items, each drag holds PhonicsDragWord entries, and each word holds
 * PhonicsDragLetter entries. Drags, words and letters can each carry SpineAnimation file sets. The
 * chapter also keeps a cocos config, a CSB animation and word cards for a finish page. Most nested
 * fields are final or have no setter. After plain construction, their string fields read as empty
 * strings and their lists and animations read as null.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.playground.data.CocosConfig;
import com.vallenix.tutor.common.model.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PhonicsDragChapter extends Chapter {

    /**
     * Groups one CSB animation file with its image and plist lists; the constructor sets only
     * csbUrl, and the two lists stay null after construction.
     */
    public static final class CsbAnimation extends BaseData {

        /**
         * This field is final and set to an empty string in the constructor, so plain Java code
         * cannot change it after construction, even though the getter is marked nullable.
         */
        @Nullable
        private final String csbUrl;
        @Nullable
        private List<String> imageUrls;
        @Nullable
        private List<String> plistUrls;

        public CsbAnimation() {
            this.csbUrl = "";
        }

        @Nullable
        public final String getCsbUrl() {
            return this.csbUrl;
        }

        @Nullable
        public final List<String> getImageUrls() {
            return this.imageUrls;
        }

        @Nullable
        public final List<String> getPlistUrls() {
            return this.plistUrls;
        }
    }

    /**
     * One drag item tied to a keypoint id, with its text, teaching audio, mouth video, teaching
     * animation and word list.
     */
    public static final class PhonicsDrag extends BaseData {

        private int keypointId;
        @Nullable
        private final String mouthVideoUrl;
        @Nullable
        private SpineAnimation teachingAnimation;
        @Nullable
        private final String teachingAudioUrl;

        @Nullable
        private final String text;
        @Nullable
        private List<PhonicsDragWord> words;

        /**
         * Gives the three final strings empty values instead of null; keypointId stays 0, and
         * words and teachingAnimation stay null.
         */
        public PhonicsDrag() {
            this.text = "";
            this.teachingAudioUrl = "";
            this.mouthVideoUrl = "";
        }

        public final int getKeypointId() {
            return this.keypointId;
        }

        @Nullable
        public final String getMouthVideoUrl() {
            return this.mouthVideoUrl;
        }

        @Nullable
        public final SpineAnimation getTeachingAnimation() {
            return this.teachingAnimation;
        }

        @Nullable
        public final String getTeachingAudioUrl() {
            return this.teachingAudioUrl;
        }

        @Nullable
        public final String getText() {
            return this.text;
        }

        @Nullable
        public final List<PhonicsDragWord> getWords() {
            return this.words;
        }
    }

    /**
     * One word with per-letter data in letters; wordSplit is kept as a separate string beside
     * text.
     */
    public static final class PhonicsDragWord extends BaseData {

        @Nullable
        private final String audioUrl;
        @Nullable
        private final String imageUrl;
        /**
         * This field is final and boxed, and it is initialized to 0, so after construction
         * getKeypointId returns 0 rather than null.
         */
        @Nullable
        private final Integer keypointId = 0;
        @Nullable
        private List<PhonicsDragLetter> letters;
        @Nullable
        private SpineAnimation scatterAnimation;
        @Nullable
        private SpineAnimation semanticAnimation;
        @Nullable
        private final String text;
        @Nullable
        private final String wordSplit;

        public PhonicsDragWord() {
            this.text = "";
            this.audioUrl = "";
            this.imageUrl = "";
            this.wordSplit = "";
        }

        @Nullable
        public final String getAudioUrl() {
            return this.audioUrl;
        }

        @Nullable
        public final String getImageUrl() {
            return this.imageUrl;
        }

        @Nullable
        public final Integer getKeypointId() {
            return this.keypointId;
        }

        @Nullable
        public final List<PhonicsDragLetter> getLetters() {
            return this.letters;
        }

        @Nullable
        public final SpineAnimation getScatterAnimation() {
            return this.scatterAnimation;
        }

        @Nullable
        public final SpineAnimation getSemanticAnimation() {
            return this.semanticAnimation;
        }

        @Nullable
        public final String getText() {
            return this.text;
        }

        @Nullable
        public final String getWordSplit() {
            return this.wordSplit;
        }
    }

    /**
     * One letter of a word, with its own audio, a second audio in cuteAudioUrl and a press
     * animation; cuteAudioUrl and pressAnimation have no default and start as null.
     */
    public static final class PhonicsDragLetter extends BaseData {

        @Nullable
        private final String audioUrl;
        @Nullable
        private String cuteAudioUrl;
        @Nullable
        private SpineAnimation pressAnimation;
        @Nullable
        private final String text;

        public PhonicsDragLetter() {
            this.text = "";
            this.audioUrl = "";
        }

        @Nullable
        public final String getAudioUrl() {
            return this.audioUrl;
        }

        @Nullable
        public final String getCuteAudioUrl() {
            return this.cuteAudioUrl;
        }

        @Nullable
        public final SpineAnimation getPressAnimation() {
            return this.pressAnimation;
        }

        @Nullable
        public final String getText() {
            return this.text;
        }
    }

    /**
     * Holds the four file locations of one Spine animation: skeleton JSON, atlas, image and an
     * audio track. The constructor sets all four to empty strings, so a caller checking for a
     * missing asset must test for empty as well as null.
     */
    public static final class SpineAnimation extends BaseData {

        @Nullable
        private final String atlasUrl;
        @Nullable
        private final String audioUrl;
        @Nullable
        private final String imageUrl;
        @Nullable
        private final String jsonUrl;

        public SpineAnimation() {
            this.jsonUrl = "";
            this.atlasUrl = "";
            this.imageUrl = "";
            this.audioUrl = "";
        }

        @Nullable
        public final String getAtlasUrl() {
            return this.atlasUrl;
        }

        @Nullable
        public final String getAudioUrl() {
            return this.audioUrl;
        }

        @Nullable
        public final String getImageUrl() {
            return this.imageUrl;
        }

        @Nullable
        public final String getJsonUrl() {
            return this.jsonUrl;
        }
    }

    /**
     * The chapter-level ints start at 0; only subject has a non-zero default.
     */
    private int chaptertype;
    @Nullable
    private CocosConfig cocosConfig;
    /**
     * This field is typed as Object, so callers must cast or inspect it before use, and the setter
     * accepts any object.
     */
    @Nullable
    private Object cocosCoverConfig;
    @Nullable
    private CsbAnimation csbAnimation;
    private int displayType;
    @Nullable
    private List<Wordcard> finishPageWordcards;
    private boolean isFinished;
    private int missionid;
    /**
     * Read-only here: there is a getter but no setter, as with cocosConfig and displayType.
     */
    @Nullable
    private List<PhonicsDrag> phonicsDrags;

    /**
     * Defaults to 1, so a chapter whose subject is never set reports 1, not 0.
     */
    private int subject = 1;

    public final int getChaptertype() {
        return this.chaptertype;
    }

    @Nullable
    public final CocosConfig getCocosConfig() {
        return this.cocosConfig;
    }

    @Nullable
    public final Object getCocosCoverConfig() {
        return this.cocosCoverConfig;
    }

    @Nullable
    public final CsbAnimation getCsbAnimation() {
        return this.csbAnimation;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    @Nullable
    public final List<Wordcard> getFinishPageWordcards() {
        return this.finishPageWordcards;
    }

    public final int getMissionid() {
        return this.missionid;
    }

    @Nullable
    public final List<PhonicsDrag> getPhonicsDrags() {
        return this.phonicsDrags;
    }

    public final int getSubject() {
        return this.subject;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final void setChaptertype(int chaptertype) {
        this.chaptertype = chaptertype;
    }

    public final void setCocosCoverConfig(@Nullable Object cocosCoverConfig) {
        this.cocosCoverConfig = cocosCoverConfig;
    }

    public final void setCsbAnimation(@Nullable CsbAnimation csbAnimation) {
        this.csbAnimation = csbAnimation;
    }

    public final void setFinishPageWordcards(@Nullable List<Wordcard> finishPageWordcards) {
        this.finishPageWordcards = finishPageWordcards;
    }

    public final void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public final void setMissionid(int missionid) {
        this.missionid = missionid;
    }

    public final void setSubject(int subject) {
        this.subject = subject;
    }
}
