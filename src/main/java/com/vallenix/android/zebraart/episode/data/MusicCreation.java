/*
 * Holds one fixed set of nullable values in final fields. These include an id, many URL and text
 * strings, a color string, a Boolean flag and an Integer mode, plus single instrument objects and
 * lists of snippets, instruments, emotions, styles and bands. The only constructor takes all 38
 * values by position and stores each one once. The getters hand back those same references
 * untouched. Nothing here validates, converts or fills in defaults, so every null or empty value a
 * caller passes in reaches readers unchanged, and readers must null-check each getter result
 * themselves.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The class and every getter are final, so read behavior cannot be overridden; the constructor
 * relies on BaseData's no-argument constructor through the implicit super() call.
 */
public final class MusicCreation extends BaseData {

    /**
     * A boxed Long, so an absent id is null rather than 0; a caller that unboxes the result into a
     * primitive long gets a NullPointerException when it is null.
     */
    @Nullable
    private final Long id;
    /**
     * Like every List field here, this keeps the exact list object the constructor received, with
     * no copy or wrapper, so later changes to that list by whoever built it show through the
     * getter.
     */
    @Nullable
    private final List<String> snippetAnimationUrls;
    @Nullable
    private final List<String> creationAnimationUrls;
    /**
     * Plain strings such as this one are stored without checks; an empty string and null are both
     * kept exactly as passed and remain different values to readers.
     */
    @Nullable
    private final String headMidiUrl;
    @Nullable
    private final String styleDefaultBgImageUrl;
    @Nullable
    private final String styleDefaultBgNarrowImageUrl;
    @Nullable
    private final String cdFgImageUrl;
    @Nullable
    private final String cdBgImageUrl;
    /**
     * Kept as the raw string; this class never parses it, so a malformed value only surfaces in
     * whatever code converts it.
     */
    @Nullable
    private final String bgColor;
    @Nullable
    private final String questionAudioUrl;
    /**
     * MusicInstrumentData has public setters, so calling, for example, setAudioUrl on the object
     * returned by getDefaultInstrument changes what every later reader of this field sees, even
     * though the field itself is final.
     */
    @Nullable
    private final MusicInstrumentData defaultInstrument;
    /**
     * This list, musicSnippetV2s and musicSnippetV3s are three independent fields with different
     * element types; nothing here keeps them in step, so any of them may be null or empty while
     * the others are filled.
     */
    @Nullable
    private final List<MusicSnippet> musicSnippets;
    /**
     * The elements are the same mutable MusicInstrumentData type as defaultInstrument, and nothing
     * ties defaultInstrument to any entry of this list.
     */
    @Nullable
    private final List<MusicInstrumentData> instruments;
    /**
     * Each MusicEmotion carries its own styles list, separate from the top-level styles field
     * below; this class does not merge or compare the two.
     */
    @Nullable
    private final List<MusicEmotion> emotions;
    @Nullable
    private final String transitionTipAudioUrl;
    /**
     * The id and mainMelodyKnowledgeText are separate nullable fields, so either one can be
     * present without the other.
     */
    @Nullable
    private final Long mainMelodyKnowledgeId;
    @Nullable
    private final String mainMelodyKnowledgeText;
    @Nullable
    private final String listenQuestionMelodyTipAudioUrl;
    @Nullable
    private final String attentionToMissingPartTipAudioUrl;
    @Nullable
    private final String admireWholeWorkTipAudioUrl;
    @Nullable
    private final String chooseInstrumentTipAudioUrl;
    @Nullable
    private final String chooseEmotionTipAudioUrl;
    @Nullable
    private final String chooseStyleTipAudioUrl;
    @Nullable
    private final String beforeCreationTipVideoUrl;
    /**
     * A boxed Boolean with three states: TRUE, FALSE and null. Writing if
     * (getForcedPlayAdmireWholeWorkTipAudio()) unboxes it and throws NullPointerException on null,
     * whereas Boolean.TRUE.equals(...) treats null as false.
     */
    @Nullable
    private final Boolean forcedPlayAdmireWholeWorkTipAudio;
    @Nullable
    private final String attentionToSecondMissingPartTipAudioUrl;
    @Nullable
    private final String chooseLeadInstrumentTipAudioUrl;
    @Nullable
    private final String chooseAccompanyInstrumentTipAudioUrl;
    @Nullable
    private final String chooseMoreThanLimitAccompanyInstrumentTipAudioUrl;
    @Nullable
    private final List<MusicSnippetV2VO> musicSnippetV2s;
    @Nullable
    private final List<MusicStyle> styles;
    /**
     * Only stored: no range is checked here, and unboxing a null result into an int throws
     * NullPointerException.
     */
    @Nullable
    private final Integer creativeMode;
    @Nullable
    private final String creationAccompanyInstrumentImageUrl;
    @Nullable
    private final List<MusicSnippetV3VO> musicSnippetV3s;
    @Nullable
    private final List<BandAndInstrumentVO> bandsAndInstruments;
    /**
     * Typed InstrumentVO, not MusicInstrumentData as defaultInstrument is; the two
     * default-instrument fields are set independently and nothing here relates them.
     */
    @Nullable
    private final InstrumentVO defaultInstrumentForAccompany;
    @Nullable
    private final String chooseBandTipAudioUrl;
    /**
     * A separate list of URL strings; nothing here builds it from, or checks it against, the other
     * URL fields, so it may overlap them or leave some of them out.
     */
    @Nullable
    private final List<String> resourceUrls;

    // Getter for Optional field id.
    @Nullable
    public final Long getId() {
        // Returns the field as stored, with no copy and no fallback value; every getter in this
        // class behaves the same way.
        return this.id;
    }

    // Getter for Optional field snippetAnimationUrls.
    @Nullable
    public final List<String> getSnippetAnimationUrls() {
        // Hands out the stored list itself, so a reader that mutates it (where the list permits
        // mutation) changes it for every other reader of this object.
        return this.snippetAnimationUrls;
    }

    // Getter for Optional field creationAnimationUrls.
    @Nullable
    public final List<String> getCreationAnimationUrls() {
        return this.creationAnimationUrls;
    }

    // Getter for Optional field headMidiUrl.
    @Nullable
    public final String getHeadMidiUrl() {
        return this.headMidiUrl;
    }

    // Getter for Optional field styleDefaultBgImageUrl.
    @Nullable
    public final String getStyleDefaultBgImageUrl() {
        return this.styleDefaultBgImageUrl;
    }

    // Getter for Optional field styleDefaultBgNarrowImageUrl.
    @Nullable
    public final String getStyleDefaultBgNarrowImageUrl() {
        return this.styleDefaultBgNarrowImageUrl;
    }

    // Getter for Optional field cdFgImageUrl.
    @Nullable
    public final String getCdFgImageUrl() {
        return this.cdFgImageUrl;
    }

    // Getter for Optional field cdBgImageUrl.
    @Nullable
    public final String getCdBgImageUrl() {
        return this.cdBgImageUrl;
    }

    // Getter for Optional field bgColor.
    @Nullable
    public final String getBgColor() {
        return this.bgColor;
    }

    // Getter for Optional field questionAudioUrl.
    @Nullable
    public final String getQuestionAudioUrl() {
        return this.questionAudioUrl;
    }

    // Getter for Optional field defaultInstrument.
    @Nullable
    public final MusicInstrumentData getDefaultInstrument() {
        return this.defaultInstrument;
    }

    // Getter for Optional field musicSnippets.
    @Nullable
    public final List<MusicSnippet> getMusicSnippets() {
        return this.musicSnippets;
    }

    // Getter for Optional field instruments.
    @Nullable
    public final List<MusicInstrumentData> getInstruments() {
        return this.instruments;
    }

    // Getter for Optional field emotions.
    @Nullable
    public final List<MusicEmotion> getEmotions() {
        return this.emotions;
    }

    // Getter for Optional field transitionTipAudioUrl.
    @Nullable
    public final String getTransitionTipAudioUrl() {
        return this.transitionTipAudioUrl;
    }

    // Getter for Optional field mainMelodyKnowledgeId.
    @Nullable
    public final Long getMainMelodyKnowledgeId() {
        return this.mainMelodyKnowledgeId;
    }

    // Getter for Optional field mainMelodyKnowledgeText.
    @Nullable
    public final String getMainMelodyKnowledgeText() {
        return this.mainMelodyKnowledgeText;
    }

    // Getter for Optional field listenQuestionMelodyTipAudioUrl.
    @Nullable
    public final String getListenQuestionMelodyTipAudioUrl() {
        return this.listenQuestionMelodyTipAudioUrl;
    }

    // Getter for Optional field attentionToMissingPartTipAudioUrl.
    @Nullable
    public final String getAttentionToMissingPartTipAudioUrl() {
        return this.attentionToMissingPartTipAudioUrl;
    }

    // Getter for Optional field admireWholeWorkTipAudioUrl.
    @Nullable
    public final String getAdmireWholeWorkTipAudioUrl() {
        return this.admireWholeWorkTipAudioUrl;
    }

    // Getter for Optional field chooseInstrumentTipAudioUrl.
    @Nullable
    public final String getChooseInstrumentTipAudioUrl() {
        return this.chooseInstrumentTipAudioUrl;
    }

    // Getter for Optional field chooseEmotionTipAudioUrl.
    @Nullable
    public final String getChooseEmotionTipAudioUrl() {
        return this.chooseEmotionTipAudioUrl;
    }

    // Getter for Optional field chooseStyleTipAudioUrl.
    @Nullable
    public final String getChooseStyleTipAudioUrl() {
        return this.chooseStyleTipAudioUrl;
    }

    // Getter for Optional field beforeCreationTipVideoUrl.
    @Nullable
    public final String getBeforeCreationTipVideoUrl() {
        return this.beforeCreationTipVideoUrl;
    }

    // Getter for Optional field forcedPlayAdmireWholeWorkTipAudio.
    @Nullable
    public final Boolean getForcedPlayAdmireWholeWorkTipAudio() {
        // Returns the boxed value, so null stays distinguishable from FALSE for callers that care
        // about the difference.
        return this.forcedPlayAdmireWholeWorkTipAudio;
    }

    // Getter for Optional field attentionToSecondMissingPartTipAudioUrl.
    @Nullable
    public final String getAttentionToSecondMissingPartTipAudioUrl() {
        return this.attentionToSecondMissingPartTipAudioUrl;
    }

    // Getter for Optional field chooseLeadInstrumentTipAudioUrl.
    @Nullable
    public final String getChooseLeadInstrumentTipAudioUrl() {
        return this.chooseLeadInstrumentTipAudioUrl;
    }

    // Getter for Optional field chooseAccompanyInstrumentTipAudioUrl.
    @Nullable
    public final String getChooseAccompanyInstrumentTipAudioUrl() {
        return this.chooseAccompanyInstrumentTipAudioUrl;
    }

    // Getter for Optional field chooseMoreThanLimitAccompanyInstrumentTipAudioUrl.
    @Nullable
    public final String getChooseMoreThanLimitAccompanyInstrumentTipAudioUrl() {
        return this.chooseMoreThanLimitAccompanyInstrumentTipAudioUrl;
    }

    // Getter for Optional field musicSnippetV2s.
    @Nullable
    public final List<MusicSnippetV2VO> getMusicSnippetV2s() {
        return this.musicSnippetV2s;
    }

    // Getter for Optional field styles.
    @Nullable
    public final List<MusicStyle> getStyles() {
        return this.styles;
    }

    // Getter for Optional field creativeMode.
    @Nullable
    public final Integer getCreativeMode() {
        return this.creativeMode;
    }

    // Getter for Optional field creationAccompanyInstrumentImageUrl.
    @Nullable
    public final String getCreationAccompanyInstrumentImageUrl() {
        return this.creationAccompanyInstrumentImageUrl;
    }

    // Getter for Optional field musicSnippetV3s.
    @Nullable
    public final List<MusicSnippetV3VO> getMusicSnippetV3s() {
        return this.musicSnippetV3s;
    }

    // Getter for Optional field bandsAndInstruments.
    @Nullable
    public final List<BandAndInstrumentVO> getBandsAndInstruments() {
        return this.bandsAndInstruments;
    }

    // Getter for Optional field defaultInstrumentForAccompany.
    @Nullable
    public final InstrumentVO getDefaultInstrumentForAccompany() {
        return this.defaultInstrumentForAccompany;
    }

    // Getter for Optional field chooseBandTipAudioUrl.
    @Nullable
    public final String getChooseBandTipAudioUrl() {
        return this.chooseBandTipAudioUrl;
    }

    // Getter for Optional field resourceUrls.
    @Nullable
    public final List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    /**
     * Takes 38 arguments by position, in the same order as the fields. Many neighboring parameters
     * share the type String, so swapping two of them still compiles and stores each value under
     * the wrong field. Adding a value means adding the field, its getter, a parameter here and its
     * assignment below.
     */
    public MusicCreation(@Nullable Long id,
                         @Nullable List<String> snippetAnimationUrls,
                         @Nullable List<String> creationAnimationUrls,
                         @Nullable String headMidiUrl,
                         @Nullable String styleDefaultBgImageUrl,
                         @Nullable String styleDefaultBgNarrowImageUrl,
                         @Nullable String cdFgImageUrl,
                         @Nullable String cdBgImageUrl,
                         @Nullable String bgColor,
                         @Nullable String questionAudioUrl,
                         @Nullable MusicInstrumentData defaultInstrument,
                         @Nullable List<MusicSnippet> musicSnippets,
                         @Nullable List<MusicInstrumentData> instruments,
                         @Nullable List<MusicEmotion> emotions,
                         @Nullable String transitionTipAudioUrl,
                         @Nullable Long mainMelodyKnowledgeId,
                         @Nullable String mainMelodyKnowledgeText,
                         @Nullable String listenQuestionMelodyTipAudioUrl,
                         @Nullable String attentionToMissingPartTipAudioUrl,
                         @Nullable String admireWholeWorkTipAudioUrl,
                         @Nullable String chooseInstrumentTipAudioUrl,
                         @Nullable String chooseEmotionTipAudioUrl,
                         @Nullable String chooseStyleTipAudioUrl,
                         @Nullable String beforeCreationTipVideoUrl,
                         @Nullable Boolean forcedPlayAdmireWholeWorkTipAudio,
                         @Nullable String attentionToSecondMissingPartTipAudioUrl,
                         @Nullable String chooseLeadInstrumentTipAudioUrl,
                         @Nullable String chooseAccompanyInstrumentTipAudioUrl,
                         @Nullable String chooseMoreThanLimitAccompanyInstrumentTipAudioUrl,
                         @Nullable List<MusicSnippetV2VO> musicSnippetV2s,
                         @Nullable List<MusicStyle> styles,
                         @Nullable Integer creativeMode,
                         @Nullable String creationAccompanyInstrumentImageUrl,
                         @Nullable List<MusicSnippetV3VO> musicSnippetV3s,
                         @Nullable List<BandAndInstrumentVO> bandsAndInstruments,
                         @Nullable InstrumentVO defaultInstrumentForAccompany,
                         @Nullable String chooseBandTipAudioUrl,
                         @Nullable List<String> resourceUrls) {
        // Each assignment runs exactly once and none reads another field, so their order has no
        // effect; every final field must be assigned exactly once in this constructor or the class
        // will not compile.
        this.id = id;
        this.snippetAnimationUrls = snippetAnimationUrls;
        this.creationAnimationUrls = creationAnimationUrls;
        this.headMidiUrl = headMidiUrl;
        this.styleDefaultBgImageUrl = styleDefaultBgImageUrl;
        this.styleDefaultBgNarrowImageUrl = styleDefaultBgNarrowImageUrl;
        this.cdFgImageUrl = cdFgImageUrl;
        this.cdBgImageUrl = cdBgImageUrl;
        this.bgColor = bgColor;
        this.questionAudioUrl = questionAudioUrl;
        this.defaultInstrument = defaultInstrument;
        this.musicSnippets = musicSnippets;
        this.instruments = instruments;
        this.emotions = emotions;
        this.transitionTipAudioUrl = transitionTipAudioUrl;
        this.mainMelodyKnowledgeId = mainMelodyKnowledgeId;
        this.mainMelodyKnowledgeText = mainMelodyKnowledgeText;
        this.listenQuestionMelodyTipAudioUrl = listenQuestionMelodyTipAudioUrl;
        this.attentionToMissingPartTipAudioUrl = attentionToMissingPartTipAudioUrl;
        this.admireWholeWorkTipAudioUrl = admireWholeWorkTipAudioUrl;
        this.chooseInstrumentTipAudioUrl = chooseInstrumentTipAudioUrl;
        this.chooseEmotionTipAudioUrl = chooseEmotionTipAudioUrl;
        this.chooseStyleTipAudioUrl = chooseStyleTipAudioUrl;
        this.beforeCreationTipVideoUrl = beforeCreationTipVideoUrl;
        this.forcedPlayAdmireWholeWorkTipAudio = forcedPlayAdmireWholeWorkTipAudio;
        this.attentionToSecondMissingPartTipAudioUrl = attentionToSecondMissingPartTipAudioUrl;
        this.chooseLeadInstrumentTipAudioUrl = chooseLeadInstrumentTipAudioUrl;
        this.chooseAccompanyInstrumentTipAudioUrl = chooseAccompanyInstrumentTipAudioUrl;
        this.chooseMoreThanLimitAccompanyInstrumentTipAudioUrl = chooseMoreThanLimitAccompanyInstrumentTipAudioUrl;
        this.musicSnippetV2s = musicSnippetV2s;
        this.styles = styles;
        this.creativeMode = creativeMode;
        this.creationAccompanyInstrumentImageUrl = creationAccompanyInstrumentImageUrl;
        this.musicSnippetV3s = musicSnippetV3s;
        this.bandsAndInstruments = bandsAndInstruments;
        this.defaultInstrumentForAccompany = defaultInstrumentForAccompany;
        this.chooseBandTipAudioUrl = chooseBandTipAudioUrl;
        this.resourceUrls = resourceUrls;
    }
}
