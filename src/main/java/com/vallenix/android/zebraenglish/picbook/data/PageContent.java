/*
 * Carries one page's data: its text and translation, a set of media URLs, timing and index lists,
 * and flags. Each value is a plain field with a getter and, for most of them, a setter. No method
 * reads another field or derives a value, and each getter returns the stored reference itself, so
 * callers share any list with the page. Two fields start with non-default values: repeated is true
 * and poetryPageType is POETRY_CONTENT. The nested PoetryPageType enum pairs each page kind with a
 * numeric code and a label.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.vallenix.android.zebraenglish.episode.data.Range;
import com.google.gson.annotations.SerializedName;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HeaderSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * No constructor is declared, so the implicit no-argument constructor runs the two field
 * initializers; every field without an initializer starts as null, false or 0.
 */
public final class PageContent extends BaseData implements HeaderSet {
   @Nullable
    private String name;
   @Nullable
    private String text;
    /**
     * Starts true, unlike the other booleans, which start false; only setRepeated(false) or a
     * direct field write turns it off.
     */
    private boolean repeated = true;
   @Nullable
    private String translation;
   @Nullable
    private String audioUrl;
   @Nullable
    private String secondAudioUrl;
   @Nullable
    private String wordPronunciation;
   @Nullable
    private String imageUrl;
   @Nullable
    private String videoUrl;
   @Nullable
    private String leadingHdVideoUrl;
   @Nullable
    private String leadingSdVideoUrl;
   @Nullable
    private String leadingUdVideoUrl;
   @Nullable
    private String leadingVideoImageUrl;
   @Nullable
    private String jsonUrl;
   @Nullable
    private String followSdVideoUrl;
   @Nullable
    private String followHdVideoUrl;
   @Nullable
    private String followUdVideoUrl;
   @Nullable
    private String followVideoImageUrl;
   @Nullable
    private String animationUrl;
    private boolean dynamicImage;
    /**
     * A plain long with no unit fixed by this class; it starts at 0, and the setter stores any
     * value, negative included.
     */
    private long animationFeedbackTimeOffSet;
   @Nullable
    private String roleName;
   @Nullable
    private String roleAvatar;
   /**
    * Kept and returned as the same list reference; nothing here checks its size against the text
    * or orders its entries.
    */
   @Nullable
    private List<Long> wordStartTimes;
    private boolean xiaQue;
   @Nullable
    private String soundEffectUrl;
   @Nullable
    private List<Range> chineseRanges;
   /**
    * Declared with a wildcard so that setEnglishRanges can accept a list of any Range subtype,
    * while getEnglishRanges hands it back typed as List<Range>.
    */
   @Nullable
    private List<? extends Range> englishRanges;
    private boolean hasLeadingSpaces;
   @Nullable
    private String context;
    /**
     * id and paragraphNum start at 0, so within this class an unset value cannot be told apart
     * from a real 0.
     */
    private int id;
    private int paragraphNum;
   @Nullable
    private List<Integer> specialIndices;
   @Nullable
    private List<Integer> spellingWordIndices;
   @Nullable
    private String followAudioUrl;
   @Nullable
    private String secondFollowAudioUrl;
    /**
     * Starts as POETRY_CONTENT and its setter rejects null, so through this class's own methods it
     * is never null.
     */
    @NotNull
    private PoetryPageType poetryPageType = PoetryPageType.POETRY_CONTENT;

    public final long getAnimationFeedbackTimeOffSet() {
        return this.animationFeedbackTimeOffSet;
    }

   @Nullable
    public final String getAnimationUrl() {
        return this.animationUrl;
    }

   @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    /**
     * Overrides a supertype method and returns whatever setContext last stored, or null if nothing
     * was stored.
     */
    @Override
   @Nullable
    public String getContext() {
        return this.context;
    }

    public final boolean getDynamicImage() {
        return this.dynamicImage;
    }

   /**
    * The cast is unchecked and returns the very list that setEnglishRanges stored, not a copy.
    * That list may really be typed for a Range subtype: elements read from it are Range values,
    * but an add made through it is not type-checked at run time.
    */
   @Nullable
    public final List<Range> getEnglishRanges() {
        return (List<Range>) this.englishRanges;
    }

   @Nullable
    public final String getFollowAudioUrl() {
        return this.followAudioUrl;
    }

   @Nullable
    public final String getFollowHdVideoUrl() {
        return this.followHdVideoUrl;
    }

   @Nullable
    public final String getFollowSdVideoUrl() {
        return this.followSdVideoUrl;
    }

   @Nullable
    public final String getFollowUdVideoUrl() {
        return this.followUdVideoUrl;
    }

   @Nullable
    public final String getFollowVideoImageUrl() {
        return this.followVideoImageUrl;
    }

    public final boolean getHasLeadingSpaces() {
        return this.hasLeadingSpaces;
    }

    public final int getId() {
        return this.id;
    }

   @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

   @Nullable
    public final String getJsonUrl() {
        return this.jsonUrl;
    }

   @Nullable
    public final String getLeadingHdVideoUrl() {
        return this.leadingHdVideoUrl;
    }

   @Nullable
    public final String getLeadingSdVideoUrl() {
        return this.leadingSdVideoUrl;
    }

   @Nullable
    public final String getLeadingUdVideoUrl() {
        return this.leadingUdVideoUrl;
    }

   @Nullable
    public final String getLeadingVideoImageUrl() {
        return this.leadingVideoImageUrl;
    }

   @Nullable
    public final String getName() {
        return this.name;
    }

    public final int getParagraphNum() {
        return this.paragraphNum;
    }

   @NotNull
    public final PoetryPageType getPoetryPageType() {
        return this.poetryPageType;
    }

    public final boolean getRepeated() {
        return this.repeated;
    }

   @Nullable
    public final String getRoleAvatar() {
        return this.roleAvatar;
    }

   @Nullable
    public final String getRoleName() {
        return this.roleName;
    }

   @Nullable
    public final String getSecondAudioUrl() {
        return this.secondAudioUrl;
    }

   @Nullable
    public final String getSecondFollowAudioUrl() {
        return this.secondFollowAudioUrl;
    }

   @Nullable
    public final String getSoundEffectUrl() {
        return this.soundEffectUrl;
    }

   @Nullable
    public final List<Integer> getSpecialIndices() {
        return this.specialIndices;
    }

   @Nullable
    public final List<Integer> getSpellingWordIndices() {
        return this.spellingWordIndices;
    }

   @Nullable
    public final String getText() {
        return this.text;
    }

   @Nullable
    public final String getTranslation() {
        return this.translation;
    }

   @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

   @Nullable
    public final String getWordPronunciation() {
        return this.wordPronunciation;
    }

   @Nullable
    public final List<Long> getWordStartTimes() {
        return this.wordStartTimes;
    }

    public final boolean getXiaQue() {
        return this.xiaQue;
    }

    public final void setAnimationFeedbackTimeOffSet(long animationFeedbackTimeOffSet) {
        this.animationFeedbackTimeOffSet = animationFeedbackTimeOffSet;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setContext(@Nullable String context) {
        this.context = context;
    }

    /**
     * Stores the caller's reference without copying, so later changes to the caller's list show
     * through getEnglishRanges.
     */
    public final void setEnglishRanges(@Nullable List<? extends Range> englishRanges) {
        this.englishRanges = englishRanges;
    }

    public final void setFollowAudioUrl(@Nullable String followAudioUrl) {
        this.followAudioUrl = followAudioUrl;
    }

    public final void setFollowHdVideoUrl(@Nullable String followHdVideoUrl) {
        this.followHdVideoUrl = followHdVideoUrl;
    }

    public final void setFollowSdVideoUrl(@Nullable String followSdVideoUrl) {
        this.followSdVideoUrl = followSdVideoUrl;
    }

    public final void setFollowUdVideoUrl(@Nullable String followUdVideoUrl) {
        this.followUdVideoUrl = followUdVideoUrl;
    }

    public final void setFollowVideoImageUrl(@Nullable String followVideoImageUrl) {
        this.followVideoImageUrl = followVideoImageUrl;
    }

    public final void setHasLeadingSpaces(boolean hasLeadingSpaces) {
        this.hasLeadingSpaces = hasLeadingSpaces;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLeadingHdVideoUrl(@Nullable String leadingHdVideoUrl) {
        this.leadingHdVideoUrl = leadingHdVideoUrl;
    }

    public final void setLeadingSdVideoUrl(@Nullable String leadingSdVideoUrl) {
        this.leadingSdVideoUrl = leadingSdVideoUrl;
    }

    public final void setLeadingUdVideoUrl(@Nullable String leadingUdVideoUrl) {
        this.leadingUdVideoUrl = leadingUdVideoUrl;
    }

    public final void setLeadingVideoImageUrl(@Nullable String leadingVideoImageUrl) {
        this.leadingVideoImageUrl = leadingVideoImageUrl;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setParagraphNum(int paragraphNum) {
        this.paragraphNum = paragraphNum;
    }

    public final void setPoetryPageType(@NotNull PoetryPageType poetryPageType) {
        // Intrinsics.checkNotNullParameter guards the non-null contract; the "<set-?>" label names the setter parameter in
        // the failure message.
        Intrinsics.checkNotNullParameter(poetryPageType, "<set-?>");
        this.poetryPageType = poetryPageType;
    }

    public final void setRepeated(boolean repeated) {
        this.repeated = repeated;
    }

    public final void setRoleAvatar(@Nullable String roleAvatar) {
        this.roleAvatar = roleAvatar;
    }

    public final void setRoleName(@Nullable String roleName) {
        this.roleName = roleName;
    }

    public final void setSecondAudioUrl(@Nullable String secondAudioUrl) {
        this.secondAudioUrl = secondAudioUrl;
    }

    public final void setSecondFollowAudioUrl(@Nullable String secondFollowAudioUrl) {
        this.secondFollowAudioUrl = secondFollowAudioUrl;
    }

    public final void setSpecialIndices(@Nullable List<Integer> specialIndices) {
        this.specialIndices = specialIndices;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setWordPronunciation(@Nullable String wordPronunciation) {
        this.wordPronunciation = wordPronunciation;
    }

    public final void setWordStartTimes(@Nullable List<Long> wordStartTimes) {
        this.wordStartTimes = wordStartTimes;
    }

    public final void setXiaQue(boolean xiaQue) {
        this.xiaQue = xiaQue;
    }

    public enum PoetryPageType {
        @SerializedName("0") UNKNOWN(0, "unknown"),
        @SerializedName("1") POETRY_TITLE(1, "poetry_title"),
        @SerializedName("2") POETRY_AUTHOR_AND_DYNASTY(2, "poetry_author_and_dynasty"),
        @SerializedName("3") POETRY_CONTENT(3, "poetry_content"),
        @SerializedName("4") POETRY_PREFACE(4, "poetry_preface");

        /**
         * value mirrors the serialized code (POETRY_TITLE has value 1 and the JSON name "1"), but
         * the two are separate: setValue does not change the Gson form, which the annotation
         * fixes.
         */
        private int value;
        @NotNull
        private String desc;

        @NotNull
        public final String getDesc() {
            return this.desc;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Each enum constant is a single shared instance, so setDesc and setValue change the label
         * or code for every holder of that constant, not for one page.
         */
        public final void setDesc(@NotNull String desc) {
            Intrinsics.checkNotNullParameter(desc, "<set-?>");
            this.desc = desc;
        }

        public final void setValue(int value) {
            this.value = value;
        }

        /**
         * Runs once per constant during class initialization, with the pair from its declaration,
         * e.g. (4, "poetry_preface") for POETRY_PREFACE.
         */
        private PoetryPageType(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }
    }
}
