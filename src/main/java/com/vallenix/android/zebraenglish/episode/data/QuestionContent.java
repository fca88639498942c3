/*
 * Turns a question's JSON into the right QuestionContent subclass and holds the fields every
 * question payload shares: clues, analysis, text items, category and error-count thresholds. The
 * nested Deserializer reads the numeric "type" from the raw JSON, maps it through one large switch
 * to a concrete class, and re-parses the same element as that class with
 * GsonUtils.fromJsonElement. When the type has no case, the "questionCategory" string in the JSON
 * may still select MusicDragQuestionContent or ChoiceQuestionContent; otherwise the element
 * deserializes to null. The three non-final hooks at the end return fixed defaults that subclasses
 * can override.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.chinese.episode.data.CharacterLineQuestionContent;
import com.vallenix.android.chinese.episode.data.ChineseChooseAndFillInTheBlankContent;
import com.vallenix.android.chinese.episode.data.ChnChoiceChineseByReadPinyinContent;
import com.vallenix.android.chinese.episode.data.ChnChoiceKnowledgeQuestionContent;
import com.vallenix.android.chinese.episode.data.ChnChooseRightCharacterContent;
import com.vallenix.android.chinese.episode.data.ChnChooseTextCompleteSentenceContent;
import com.vallenix.android.chinese.episode.data.ChnLookAnswerContent;
import com.vallenix.android.chinese.episode.data.ChnLookQuestionChooseImageContent;
import com.vallenix.android.chinese.episode.data.ChnModifySymbolContent;
import com.vallenix.android.chinese.episode.data.ChnModifyWrongSentenceImageContent;
import com.vallenix.android.chinese.episode.data.ChnRecognizeReadPoetryWordsContent;
import com.vallenix.android.chinese.episode.data.ChnRepeatFamousSentenceContent;
import com.vallenix.android.chinese.episode.data.ChnRepeatParagraphContent;
import com.vallenix.android.chinese.episode.data.ChnSentencesWithChoiceContent;
import com.vallenix.android.chinese.episode.data.ChnStructuredSentenceQuestionContent;
import com.vallenix.android.chinese.episode.data.ChnWritingCharacterContent;
import com.vallenix.android.chinese.episode.data.ClassifyQuestionContent;
import com.vallenix.android.chinese.episode.data.FindCharacterContent;
import com.vallenix.android.chinese.episode.data.KeywordsQaAS3Content;
import com.vallenix.android.chinese.episode.data.listen.ChineseChoiceIdiomCompeleteSentenceContent;
import com.vallenix.android.chinese.episode.data.listen.ChineseCompleteFamousSentenceContent;
import com.vallenix.android.chinese.episode.data.listen.ChineseCompleteSentenceByCorrectPunctuation;
import com.vallenix.android.chinese.episode.data.listen.ChineseListenAndChooseLetterWithUnderlineQuestionContent;
import com.vallenix.android.chinese.episode.data.listen.ChineseListenAndChoosePicMaybeWithTextQuestionContent;
import com.vallenix.android.chinese.episode.data.listen.ChineseListenAndChoosePicQuestionContent;
import com.vallenix.android.chinese.episode.data.listen.ChineseListenAndChoosePicWithAnotherAudioQuestionContent;
import com.vallenix.android.chinese.episode.data.listen.ChineseListenAndChoosePicWithTextQuestionContent;
import com.vallenix.android.chinese.episode.data.listen.ChineseOrderPicContent;
import com.vallenix.android.chinese.episode.data.listen.ChnChoiceTextByGraphContent;
import com.vallenix.android.chinese.episode.data.listen.ChnListenChoosePicQuestionContent;
import com.vallenix.android.chinese.episode.data.listen.ChnListenChooseWordsQuestionContent;
import com.vallenix.android.chinese.episode.data.listen.ChnReadPicTextChooseAnswerQuestionContent;
import com.vallenix.android.zebraart.episode.painting.data.ArtChooseQuestionContent;
import com.vallenix.android.zebraenglish.bridgebook.data.TextItem;
import com.vallenix.android.zebraenglish.lesson.data.RichText;
import com.vallenix.android.zebrawriting.episode.WritingChooseQuestionContent;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GsonUtils;
import unnamed.StringUtils;
import unnamed.Logger;

public class QuestionContent extends BaseData {

    /**
     * Analysis data for the question; nullable, and nothing in this class reads or fills it apart
     * from its accessors.
     */
    @Nullable
    private AnalysisData analysisInfo;
    /**
     * Clue data for the question; nullable, so callers must check for null before using it.
     */
    @Nullable
    private CluesData clues;
    /**
     * Numeric question code. The Deserializer reads the same value straight from the JSON "type"
     * key, not from this field, to choose which subclass to build.
     */
    private int type;
    /**
     * Threshold read by code outside this class. Nothing here checks its range or whether it is
     * consistent with twoStarsErrorTimes and oneStarErrorMinTimes.
     */
    private int threeStarsErrorTimes;
    private int twoStarsErrorTimes;
    private int oneStarErrorMinTimes;

    @Nullable
    private String wordPronunciation;

    /**
     * Plain flag with no logic here; a primitive, so it reads false when never set.
     */
    private boolean paragraphMark;

    /**
     * Text items of the question; may be null, which callers must handle separately from an empty
     * list.
     */
    @Nullable
    private List<TextItem> textItems;
    @Nullable
    private RichText richTextItems;

    /**
     * Boxed Boolean that starts as FALSE when the object is built through this constructor. The
     * setter also accepts null, so unboxing it without a check can throw NullPointerException.
     */
    @Nullable
    private Boolean singleFinished = Boolean.FALSE;

    /**
     * Category string. When the numeric type has no case, the Deserializer reads the JSON key of
     * the same name as a second way to pick a subclass.
     */
    @Nullable
    private String questionCategory;

    @Nullable
    private String readingAbilityName;

    /**
     * Accessors are final, so subclasses cannot change how these fields are read or written; only
     * the three hooks at the end of the class are meant to vary.
     */
    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored threshold unchanged. Zero is the value when it was never set, since the
     * field is a primitive int.
     */
    public final int getThreeStarsErrorTimes() {
        return this.threeStarsErrorTimes;
    }

    public final void setThreeStarsErrorTimes(int threeStarsErrorTimes) {
        this.threeStarsErrorTimes = threeStarsErrorTimes;
    }

    public final int getTwoStarsErrorTimes() {
        return this.twoStarsErrorTimes;
    }

    public final void setTwoStarsErrorTimes(int twoStarsErrorTimes) {
        this.twoStarsErrorTimes = twoStarsErrorTimes;
    }

    public final int getOneStarErrorMinTimes() {
        return this.oneStarErrorMinTimes;
    }

    public final void setOneStarErrorMinTimes(int oneStarErrorMinTimes) {
        this.oneStarErrorMinTimes = oneStarErrorMinTimes;
    }

    @Nullable
    public final String getWordPronunciation() {
        return this.wordPronunciation;
    }

    public final void setWordPronunciation(@Nullable String wordPronunciation) {
        this.wordPronunciation = wordPronunciation;
    }

    /**
     * Getter named in get style, not is style, for a primitive boolean; callers use
     * getParagraphMark.
     */
    public final boolean getParagraphMark() {
        return this.paragraphMark;
    }

    public final void setParagraphMark(boolean paragraphMark) {
        this.paragraphMark = paragraphMark;
    }

    @Nullable
    public final List<TextItem> getTextItems() {
        return this.textItems;
    }

    public final void setTextItems(@Nullable List<TextItem> textItems) {
        this.textItems = textItems;
    }

    @Nullable
    public final RichText getRichTextItems() {
        return this.richTextItems;
    }

    public final void setRichTextItems(@Nullable RichText richTextItems) {
        this.richTextItems = richTextItems;
    }

    /**
     * Returns the boxed value as is, which may be null if setSingleFinished(null) was called.
     */
    @Nullable
    public final Boolean getSingleFinished() {
        return this.singleFinished;
    }

    public final void setSingleFinished(@Nullable Boolean singleFinished) {
        this.singleFinished = singleFinished;
    }

    @Nullable
    public final String getQuestionCategory() {
        return this.questionCategory;
    }

    public final void setQuestionCategory(@Nullable String questionCategory) {
        this.questionCategory = questionCategory;
    }

    /**
     * Returns the stored clue data directly, with no copy and no default.
     */
    @Nullable
    public final CluesData getClues() {
        return this.clues;
    }

    public final void setClues(@Nullable CluesData clues) {
        this.clues = clues;
    }

    @Nullable
    public final AnalysisData getAnalysisInfo() {
        return this.analysisInfo;
    }

    public final void setAnalysisInfo(@Nullable AnalysisData analysisInfo) {
        this.analysisInfo = analysisInfo;
    }

    @Nullable
    public final String getReadingAbilityName() {
        return this.readingAbilityName;
    }

    public final void setReadingAbilityName(@Nullable String readingAbilityName) {
        this.readingAbilityName = readingAbilityName;
    }

    /**
     * Raw JsonDeserializer. The Type argument it receives is never used, so the concrete class
     * always comes from the JSON itself. The result is a QuestionContent subclass or null, and
     * every failure surfaces as JsonParseException.
     */
    public static final class Deserializer implements JsonDeserializer {
        @Override
        public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            try {
                // Throws if the element is not an object, if "type" is absent (get returns null),
                // or if the value is not numeric. Each of these lands in the outer catch and
                // becomes a JsonParseException. Example: {"type": 23} gives questionType 23.
                int questionType = jsonElement.getAsJsonObject().get("type").getAsInt();
                Class<?> clazz;
                // Picks the content class for the question type
                switch (questionType) {
                    case 1:
                    case 11:
                    case 12:
                        clazz = DragQuestionContent.class;
                        break;
                    case 2:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 27:
                    case 28:
                    case 111:
                    case 145:
                    case 147:
                    case 149:
                    case 154:
                    case 156:
                    case 157:
                    case 164:
                    case 170:
                    case 172:
                    case 173:
                    case 177:
                    case 178:
                    case 179:
                    case 184:
                    case 186:
                    case 187:
                    case 188:
                    case 190:
                    case 192:
                    case 404:
                    case 405:
                    case 413:
                    case 419:
                    case 448:
                    case 701:
                    case 702:
                    case 703:
                    case 704:
                    case 705:
                    case 706:
                    case 707:
                    case 708:
                    case 709:
                    case 710:
                    case 711:
                    case 712:
                    case 713:
                    case 714:
                    case 715:
                    case 716:
                    case 717:
                    case 718:
                    case 719:
                    case 720:
                    case 721:
                    case 722:
                    case 723:
                    case 724:
                    case 725:
                    case 726:
                    case 727:
                    case 728:
                    case 729:
                    case 730:
                    case 731:
                    case 732:
                    case 733:
                    case 734:
                    case 735:
                    case 736:
                    case 737:
                        clazz = ChoiceQuestionContent.class;
                        break;
                    case 3:
                    case 7:
                    case 8:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 123:
                    case 126:
                    case 132:
                    case 155:
                    case 162:
                    case 408:
                    case 412:
                    case 416:
                    case 422:
                    case 425:
                    case 427:
                    case 429:
                    case 437:
                    case 438:
                    case 439:
                    case 440:
                    case 444:
                    case 446:
                    case 472:
                    case 480:
                    case 1020:
                    case 4010:
                        clazz = RepeatQuestionContent.class;
                        break;
                    case 4:
                        clazz = FlopQuestionContent.class;
                        break;
                    case 5:
                    case 26:
                    case 165:
                    case 200:
                    case 202:
                    case 205:
                    case 209:
                    case 210:
                    case 441:
                    case 449:
                        clazz = LiveChoiceQuestionContent.class;
                        break;
                    case 9:
                    case 91:
                    case 131:
                    case 135:
                    case 168:
                    case 459:
                        clazz = LineQuestionContent.class;
                        break;
                    // Single-code cases: type 10 alone maps to JigsawQuestionContent, and 35 alone
                    // to ShortAnswerQuestionContent.
                    case 10:
                        clazz = JigsawQuestionContent.class;
                        break;
                    case 35:
                        clazz = ShortAnswerQuestionContent.class;
                        break;
                    case 176:
                    case 4016:
                        clazz = SentencesOrderQuestionContent.class;
                        break;
                    case 142:
                    case 151:
                    case 153:
                        clazz = ReadTextChoosePicQuestionContent.class;
                        break;
                    case 100:
                    case 113:
                    case 122:
                    case 141:
                        clazz = OrderLetterQuestionContent.class;
                        break;
                    case 101:
                    case 146:
                        clazz = ReadPicAndAnswerQuestionContent.class;
                        break;
                    case 102:
                    case 133:
                    case 134:
                        clazz = ReadDialogQuestionContent.class;
                        break;
                    case 112:
                        clazz = WritingQuestionContent.class;
                        break;
                    case 121:
                    case 124:
                    case 125:
                    case 127:
                    case 150:
                    case 181:
                        clazz = ListenChoosePicQuestionContent.class;
                        break;
                    case 143:
                        clazz = ListenChooseTextQuestionContent.class;
                        break;
                    case 148:
                        clazz = SpellQuestionContent.class;
                        break;
                    case 152:
                        clazz = ReadDialogChoosePicQuestionContent.class;
                        break;
                    case 158:
                        clazz = VideoRepeatQuestionContent.class;
                        break;
                    case 159:
                        clazz = PokeBubbleQuestionContent.class;
                        break;
                    case 160:
                        clazz = PicTextHintAnswerQuestionContent.class;
                        break;
                    case 161:
                        // From here many codes in the 400s, and some in the 4000s, map to classes
                        // imported from the chinese episode data packages. Codes 402, 420 and 436,
                        // for example, use ChineseListenAndChoosePicQuestionContent.
                        clazz = ChooseStickersContent.class;
                        break;
                    case 163:
                        // Code 4014 shares this class with 403, so numeric closeness does not
                        // imply the same class; each code must be looked up by its own label.
                        clazz = LetterSceneSelectionQuestionContent.class;
                        break;
                    case 166:
                    case 203:
                    case 454:
                        clazz = LiveDragQuestionContent.class;
                        break;
                    case 167:
                    case 204:
                    case 460:
                        clazz = LivePhotoQuestionContent.class;
                        break;
                    case 169:
                        clazz = WordReviewContent.class;
                        break;
                    case 171:
                        clazz = SortSentenceQuestionContent.class;
                        break;
                    case 174:
                        clazz = ReadAndSortContent.class;
                        break;
                    case 175:
                        clazz = EngCauseEffectQuestionContent.class;
                        break;
                    case 180:
                        clazz = SpellS5QuestionContent.class;
                        break;
                    case 182:
                        clazz = ConjunctionSentenceQuesContent.class;
                        break;
                    case 183:
                        clazz = ConjunctionGrammarQuesContent.class;
                        break;
                    case 185:
                    case 189:
                    case 191:
                        clazz = RichTextChoiceQuestionContent.class;
                        break;
                    case 193:
                        clazz = LiveVerticalTextChoiceQuestionContent.class;
                        break;
                    case 400:
                    case 401:
                    case 410:
                        clazz = ChineseListenAndChoosePicWithTextQuestionContent.class;
                        break;
                    case 402:
                    case 420:
                    case 436:
                        clazz = ChineseListenAndChoosePicQuestionContent.class;
                        break;
                    case 403:
                    case 4014:
                        clazz = ChineseListenAndChoosePicWithAnotherAudioQuestionContent.class;
                        break;
                    case 406:
                    case 407:
                    case 415:
                    case 451:
                        clazz = ChnLookAnswerContent.class;
                        break;
                    case 409:
                    case 467:
                    case 468:
                        clazz = ChnListenChoosePicQuestionContent.class;
                        break;
                    case 411:
                        clazz = CharacterLineQuestionContent.class;
                        break;
                    case 414:
                        clazz = FindCharacterContent.class;
                        break;
                    case 417:
                    case 418:
                    case 424:
                    case 442:
                    case 478:
                        clazz = ChineseListenAndChoosePicMaybeWithTextQuestionContent.class;
                        break;
                    case 421:
                    case 469:
                    case 482:
                        clazz = ChnWritingCharacterContent.class;
                        break;
                    case 423:
                    case 428:
                    case 430:
                    case 458:
                    case 463:
                    case 464:
                    case 470:
                    case 487:
                        clazz = ChnReadPicTextChooseAnswerQuestionContent.class;
                        break;
                    case 426:
                        clazz = ChineseListenAndChooseLetterWithUnderlineQuestionContent.class;
                        break;
                    case 431:
                    case 466:
                        // Writing choice codes 502 to 519, except 503 and 507, which have no case
                        // and fall to the default branch.
                        clazz = ChineseOrderPicContent.class;
                        break;
                    case 432:
                    case 433:
                    case 434:
                    case 435:
                    case 443:
                    case 4011:
                    case 4012:
                        clazz = ChnListenChooseWordsQuestionContent.class;
                        break;
                    case 445:
                        clazz = RepeatPoemQuestionContent.class;
                        break;
                    case 447:
                    case 452:
                    case 453:
                        clazz = KeywordsQuestionContent.class;
                        break;
                    case 450:
                        clazz = ChnStructuredSentenceQuestionContent.class;
                        break;
                    case 455:
                        clazz = ChnRepeatParagraphContent.class;
                        break;
                    case 456:
                        clazz = KeywordsQaAS3Content.class;
                        break;
                    case 457:
                    case 471:
                    case 481:
                    case 4008:
                    case 4009:
                        clazz = AudioHintLineQuestionContent.class;
                        break;
                    case 461:
                    case 462:
                        clazz = ChineseChoiceIdiomCompeleteSentenceContent.class;
                        break;
                    case 465:
                        clazz = ChnChoiceChineseByReadPinyinContent.class;
                        break;
                    case 473:
                        clazz = ChineseCompleteSentenceByCorrectPunctuation.class;
                        break;
                    case 474:
                        clazz = CompleteSentenceQuestionContent.class;
                        break;
                    case 475:
                        clazz = ChineseChooseAndFillInTheBlankContent.class;
                        break;
                    case 477:
                        clazz = ChnChoiceTextByGraphContent.class;
                        break;
                    case 479:
                        clazz = ChnChooseTextCompleteSentenceContent.class;
                        break;
                    case 483:
                    case 4013:
                    case 4029:
                    case 4031:
                    case 4032:
                    case 4038:
                    case 4039:
                        clazz = ChnCompleteParagraphContent.class;
                        break;
                    case 484:
                        clazz = ChnVennDiagramContent.class;
                        break;
                    case 485:
                        clazz = PetalDiagramContent.class;
                        break;
                    case 486:
                        clazz = TreeDiagramContent.class;
                        break;
                    case 488:
                        clazz = LeafDiagramContent.class;
                        break;
                    case 489:
                        clazz = ChnStoryHillQuestionContent.class;
                        break;
                    case 502:
                    case 504:
                    case 505:
                    case 506:
                    case 508:
                    case 509:
                    case 510:
                    case 511:
                    case 512:
                    case 513:
                    case 514:
                    case 515:
                    case 516:
                    case 517:
                    case 518:
                    case 519:
                        clazz = WritingChooseQuestionContent.class;
                        break;
                    // New choice codes 1001 to 1013 plus 1018. Codes 1014 and 1019 are mapped
                    // separately below, and 1015 to 1017 have no case.
                    case 1001:
                    case 1002:
                    case 1003:
                    case 1004:
                    case 1005:
                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009:
                    case 1010:
                    case 1011:
                    case 1012:
                    case 1013:
                    case 1018:
                        clazz = NewChoiceQuestionContent.class;
                        break;
                    case 1014:
                    case 4007:
                    case 4022:
                        clazz = ClassifyQuestionContent.class;
                        break;
                    case 1019:
                        clazz = EngWordLineQuestionContent.class;
                        break;
                    case 3000:
                        clazz = ArtChooseQuestionContent.class;
                        break;
                    case 4000:
                    case 4001:
                    case 4002:
                    case 4003:
                    case 4004:
                    case 4005:
                    case 4006:
                    case 4015:
                    case 4024:
                    case 4028:
                    case 4030:
                    case 4034:
                    case 4035:
                        clazz = ChnChoiceAnswerContent.class;
                        break;
                    case 4017:
                        clazz = FlowChartQuestionContent.class;
                        break;
                    case 4018:
                    case 4019:
                        clazz = ChnSentencesWithChoiceContent.class;
                        break;
                    case 4020:
                        clazz = ChnModifyWrongSentenceImageContent.class;
                        break;
                    case 4021:
                        clazz = ChnModifySymbolContent.class;
                        break;
                    case 4023:
                        clazz = ChnRepeatFamousSentenceContent.class;
                        break;
                    case 4025:
                        clazz = ChineseCompleteFamousSentenceContent.class;
                        break;
                    case 4026:
                        clazz = ChnRecognizeReadPoetryWordsContent.class;
                        break;
                    case 4027:
                        clazz = ChnChooseRightCharacterContent.class;
                        break;
                    case 4033:
                        clazz = ChoiceByReadGlypImageContent.class;
                        break;
                    case 4036:
                        clazz = ChnLookQuestionChooseImageContent.class;
                        break;
                    case 4037:
                        clazz = ChnChoiceKnowledgeQuestionContent.class;
                        break;
                    case 4041:
                        clazz = ChnChoiceReadArticleContent.class;
                        break;
                    case 4042:
                        clazz = OpenQAContinuationContent.class;
                        break;
                    case 4043:
                        clazz = AIPracticeExpressionOpenQuestionContent.class;
                        break;
                    // Highest codes handled: 90001 and 90002 both give ChoosePicQuestionContent.
                    case 90001:
                    case 90002:
                        clazz = ChoosePicQuestionContent.class;
                        break;
                    // Any code without a case, for example 503 or 0, arrives here. A type of 0 can
                    // come from a JSON number 0 even though "type" was present.
                    default:
                        // Unknown type: fall back to the question category
                        try {
                            // get returns null when the key is absent, so the next line guards
                            // against null instead of calling getAsString on it.
                            JsonElement categoryElement = jsonElement.getAsJsonObject().get("questionCategory");
                            // getAsString throws for a JSON null, object or array value. The inner
                            // catch handles that, and the method then returns null.
                            String asString = categoryElement != null ? categoryElement.getAsString() : null;
                            // Only a category that passes StringUtils.isNotBlank is matched;
                            // anything else goes straight to the log and the null return.
                            if (StringUtils.isNotBlank(asString)) {
                                // Exact, case-sensitive comparison with this literal; it is
                                // checked before the supported-category list, so it takes priority
                                // even if that list also contains it.
                                if (Objects.equals(asString, "listenAudionAndDragSort")) {
                                    return (QuestionContent) GsonUtils.fromJsonElement(jsonElement, MusicDragQuestionContent.class);
                                }
                                if (asString == null) {
                                    asString = "";
                                }
                                // Any category contained in Question.supportQuestionCategoryList
                                // is parsed with the generic choice shape, whatever its numeric
                                // type. Example: an unknown type whose category is in that list
                                // comes back as a ChoiceQuestionContent.
                                if (Question.supportQuestionCategoryList.contains(asString)) {
                                    return (QuestionContent) GsonUtils.fromJsonElement(jsonElement, ChoiceQuestionContent.class);
                                }
                            }
                        } catch (Throwable e) {
                            // Failures in the fallback are logged and swallowed rather than
                            // rethrown, unlike the outer catch, so a bad category yields null
                            // instead of failing the whole parse.
                            Logger.INSTANCE.e(e);
                        }
                        // Debug log of the code that matched nothing; the empty Object array means
                        // no format arguments.
                        Logger.INSTANCE.d("QuestionContent has no match type: " + questionType, new Object[0]);
                        // Returning null from a Gson deserializer makes the value null instead of
                        // an error, so callers must handle a null QuestionContent for unknown
                        // types.
                        return null;
                }
                // Raw Class cast to satisfy the generic signature. If the parsed object is not a
                // QuestionContent, the cast throws ClassCastException, which the catch below turns
                // into a JsonParseException.
                return (QuestionContent) GsonUtils.fromJsonElement(jsonElement, (Class) clazz);
            } catch (Throwable e) {
                Logger.INSTANCE.e(e);
                throw new JsonParseException(e);
            }
        }
    }

    /**
     * Default hook that returns true in this class. Being non-final, a subclass can override it to
     * return false.
     */
    public boolean isUseTextItemsAsClue() {
        return true;
    }

    /**
     * Overrides the BaseData check and accepts every instance unconditionally; any real validation
     * must come from a subclass override.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * Returns the shared Kotlin EmptyList singleton, which is read-only. Calling add on it throws
     * UnsupportedOperationException, so callers must copy it before collecting URLs into it.
     * Subclasses override this to report their own media URLs.
     */
    @NotNull
    public List<String> getUrlsToDownload() {
        return EmptyList.INSTANCE;
    }

}
